package commands

import app.booking.chooselocation2.LocationSearchEvent
import app.fragments2.AboutLocationFragmentFactory
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.data.BookingAboutLocationArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation
import destinations.FragmentDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import navigation.ScreenRequest
import presentation.ModalPresentation

/**
 * Hands a command to the screen's child views (the search field), which collect [commands]; the search screen, on top
 * of the screen's router, closes (collapsed, or its search applied).
 */
data class Forward(val command: Any) : EffectSource<BookingChooseLocation.Deps, LocationSearchEvent> {
    override val effect: suspend CoroutineScope.(BookingChooseLocation.Deps) -> Flow<LocationSearchEvent>?
        get() = EffektBuilder(Dispatchers.Main).idle<BookingChooseLocation.Deps, LocationSearchEvent> { deps -> commands.emit(command); deps.router.finish() }.effect

    companion object {
        @JvmField
        val commands = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    }
}

/**
 * Opens a screen: a modal one on the overlay router, any other on the screen's router. The result
 * the opened screen reports comes back through [resultMapper] as a message of this screen.
 */
data class Navigate(
    val screen: ScreenRequest,
    val resultMapper: (Any) -> LocationSearchEvent?,
) : EffectSource<BookingChooseLocation.Deps, LocationSearchEvent> {
    override val effect: suspend CoroutineScope.(BookingChooseLocation.Deps) -> Flow<LocationSearchEvent>?
        get() = EffektBuilder(Dispatchers.Main).idle<BookingChooseLocation.Deps, LocationSearchEvent> { deps ->
            val router = if (screen.presentation == ModalPresentation) deps.overlayRouter else deps.router
            // the navigator shows fragment screens: the request's arguments name the fragment's factory
            val destination = when (val args = screen.args) {
                is BookingAboutLocationArgs -> FragmentDestination(args, AboutLocationFragmentFactory.INSTANCE)
                else -> screen
            }
            router.forward(destination, false)
        }.effect
}
