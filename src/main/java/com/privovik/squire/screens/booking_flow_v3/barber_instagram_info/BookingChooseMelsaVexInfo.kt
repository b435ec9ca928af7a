package com.privovik.squire.screens.booking_flow_v3.barber_instagram_info

import android.os.Parcelable
import app.mvu.EffectSource
import app.mvu.fx
import app.navigation2.AppRouter
import com.privovik.mvu.v2.Upd
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.data.BookingChooseMelsaVexInfoArgs
import com.privovik.squire.utils.mvu.FlowNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * The sheet about a barber from the barber list's info button: the barber's name and bio.
 */
object BookingChooseMelsaVexInfo {

    @Parcelize
    data class State(val barber: Barber) : Parcelable

    class Deps @Inject constructor(
        val args: BookingChooseMelsaVexInfoArgs,
        @FlowNavigation val router: AppRouter,
    )

    sealed class Msg {
        /** Closes the sheet. */
        object NoArgsMsg : Msg()
    }

    fun restore(state: State): Upd<State, Msg, Deps> = Upd(state, emptySet())

    fun update(msg: Msg, state: State): Upd<State, Msg, Deps> = when (msg) {
        Msg.NoArgsMsg -> state fx CloseEffect
    }

    /** Leaves the sheet through the flow's router. */
    object CloseEffect : EffectSource<Deps, Msg> {
        override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>? = { deps ->
            deps.router.finish()
            null
        }
    }
}
