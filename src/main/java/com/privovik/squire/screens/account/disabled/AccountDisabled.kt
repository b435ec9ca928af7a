package com.privovik.squire.screens.account.disabled

import app.account.disabled.AccountDisabledEffect
import android.os.Parcelable
import com.privovik.mvu.v2.Upd
import com.privovik.squire.data.features.customers.DisabledCustomer
import com.privovik.squire.utils.mvu.FlowNavigation
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import mvu.fx
import app.navigation2.AppRouter

object AccountDisabled {

    /**
     * closeScreen is parcelled, so a close that has already started survives process recreation.
     */
    @Parcelize
    data class State(
        val disabledCustomer: DisabledCustomer,
        val closeScreen: Boolean,
    ) : Parcelable

    class Deps @Inject constructor(
        val disabledCustomer: DisabledCustomer,
        @FlowNavigation val router: AppRouter,
        val parentListener: Listener,
    )

    sealed class Msg {
        object Dismiss : Msg()
        object Confirm : Msg()
    }

    sealed class Output {
        object Done : Output()
    }

    // Only the first message closes the screen; later ones are ignored.
    fun update(msg: Msg, state: State) = when (msg) {
        // Confirm closes the screen and signs the customer out; once closeScreen is set, a repeat
        // Confirm yields no effect, so the sign-out is requested at most once.
        Msg.Confirm -> if (state.closeScreen) Upd(state, emptySet()) else {
            state.copy(closeScreen = true).fx(AccountDisabledEffect(signOut = true))
        }
        // Dismiss closes the same way but keeps the customer signed in.
        Msg.Dismiss -> if (state.closeScreen) Upd(state, emptySet()) else {
            state.copy(closeScreen = true).fx(AccountDisabledEffect(signOut = false))
        }
    }

    interface Listener {
        fun onDone(done: Output.Done)
    }
}
