package com.privovik.squire.screens.account.disabled

import app.account.disabled.AccountDisabledEffect
import android.os.Parcelable
import com.privovik.mvu.v2.Upd
import com.privovik.squire.data.features.customers.DisabledCustomer
import com.privovik.squire.utils.mvu.FlowNavigation
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import app.mvu.fx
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
        // Confirm closes the screen and opens the restore email; once closeScreen is set, a repeat
        // Confirm yields no effect, so the email is opened at most once.
        Msg.Confirm -> if (state.closeScreen) Upd(state, emptySet()) else {
            state.copy(closeScreen = true).fx(AccountDisabledEffect(openRestoreScreen = true))
        }
        // Dismiss closes the same way without the restore email.
        Msg.Dismiss -> if (state.closeScreen) Upd(state, emptySet()) else {
            state.copy(closeScreen = true).fx(AccountDisabledEffect(openRestoreScreen = false))
        }
    }

    interface Listener {
        fun onDone(done: Output.Done)
    }
}
