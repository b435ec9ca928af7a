/*
 * Defines the promo-code sheet's contract. Deps carries the flow of apply results and the listener
 * that hears commands. State holds one ApplyState, and Msg carries results or Apply clicks. Cmd
 * asks the parent to apply a code, and ApplyResult is what the parent sends back. Listener routes
 * every command to onPromoCodeResult.
 */
package com.privovik.squire.screens.booking_flow_v3.cart.promo

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import com.privovik.alerts.AlertShower
import app.mvu.TimedEvent
import com.privovik.squire.data.network.error.ErrorDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

object BookingPromoCode {

    /**
     * A named class, so injection can look the flow up by type. It delegates to a
     * MutableSharedFlow built with default settings, which keeps no replay.
     */
    class ApplyFlow : MutableSharedFlow<ApplyResult> by MutableSharedFlow()

    class Deps @Inject constructor(
        val inputs: ApplyFlow,
        val parentListener: ParentListener,
        alertShowerInputs: AlertShower.EventStream,
        errorDelegate: ErrorDelegate
    )

    data class State(
        val applyState: ApplyState
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the enum name is written, and createFromParcel reads it back with valueOf.
            // Renaming a constant therefore breaks restoring any state saved under the old name.
            parcel.writeString(applyState.name)
        }

        enum class ApplyState {
            Idle, ApplyInProgress, Applied
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State =
                State(ApplyState.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }

    }

    sealed class Msg {
        data class InputReceived(val input: ApplyResult) : Msg()
        /**
         * createdAt defaults to elapsedRealtime when the message is built, so it measures time
         * since boot and not wall-clock time.
         */
        data class OnApplyClicked(val code: String, override val createdAt: Long = SystemClock.elapsedRealtime()) : Msg(), TimedEvent
    }

    sealed class Cmd {
        data class ApplyCode(val code: String) : Cmd()
    }

    /* Parent Events */

    sealed class ApplyResult {
        object Idle : ApplyResult()
        object Applied : ApplyResult()
    }

    interface ParentListener {
        fun onCmd(cmd: Cmd)
    }

    /** The flow that opened the promo sheet, told of the code to apply. */
    interface Listener : ParentListener {
        fun onPromoCodeResult(output: Cmd)

        /**
         * Lets implementers write only onPromoCodeResult, since every command goes there.
         */
        override fun onCmd(cmd: Cmd) = onPromoCodeResult(cmd)
    }
}
