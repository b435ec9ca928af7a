package com.privovik.squire.screens.booking_flow_v3.barber_instagram_info

import android.os.Parcelable
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.mvu.fx
import app.navigation2.AppRouter
import com.privovik.common.external.InstagramNavigator
import com.privovik.mvu.v2.Upd
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.data.BookingChooseMelsaVexInfoArgs
import com.privovik.squire.screens.booking_flow_v3.booking.BookingOverlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import melsavex.OpenInstagramEffect
import javax.inject.Inject

/**
 * The sheet about a barber from the barber list's info button: the barber's name, bio and Instagram photos; its
 * button opens the barber's Instagram.
 */
object BookingChooseMelsaVexInfo {

    @Parcelize
    data class State(val barber: Barber) : Parcelable

    class Deps @Inject constructor(
        val args: BookingChooseMelsaVexInfoArgs,
        @JvmField @BookingOverlay val router: AppRouter,
        @JvmField val instagramNavigator: InstagramNavigator,
    )

    sealed class Msg {
        /** Closes the sheet. */
        object NoArgsMsg : Msg()

        /** Opens the barber's Instagram profile. */
        object OnInstagramClicked : Msg()
    }

    fun restore(state: State): Upd<State, Msg, Deps> = Upd(state, emptySet())

    fun update(msg: Msg, state: State): Upd<State, Msg, Deps> = when (msg) {
        Msg.NoArgsMsg -> state fx CloseEffect
        Msg.OnInstagramClicked -> state.barber.instagramNickName?.let { state fx OpenInstagramEffect(it) } ?: Upd(state, emptySet())
    }

    /** Leaves the sheet through the booking overlay's router, which showed it, on the main thread (as a forward is). */
    object CloseEffect : EffectSource<Deps, Msg> {
        override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>?
            get() = EffektBuilder(Dispatchers.Main).idle<Deps, Msg> { deps -> deps.router.finish() }.effect
    }
}
