/*
 * Tells the parent listener about a services action, optionally after a pause. As a data class,
 * two effects with the same output and delay are equal.
 */
package app.booking.chooseservice

import app.mvu.EffektBuilder
import app.mvu.EffectSource
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService
import kotlinx.coroutines.delay

data class NotifyParentEffect(
    val output: ServicesAction,
    val delayInMillis: Long = 0
) : EffectSource<BookingChooseService.Dependencies, ChooseServiceAction> {

    private val flow = EffektBuilder().idle<
        BookingChooseService.Dependencies, ChooseServiceAction
    > {
        // With the default of 0 this does not wait, so the listener is told at once.
        delay(delayInMillis)
        it.parentListener.onChange(output)
    }

    override val effect get() = flow.effect

    /**
     * Labels the effect NotifyParent instead of the class name.
     */
    override fun toString(): String =
        "NotifyParent(output=$output, delayInMillis=$delayInMillis)"
}
