/*
 * Declares the contract of the choose-barber step. Child screen outputs arrive as Msg. The view
 * model turns them into Effects, and Listener maps each Effect to an Output that the booking flow
 * acts on. The step has no state of its own, so State is an empty parcelable marker.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.screens.booking_flow_v3.choose_barber.data.BookingChooseBarberFlowArgs
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock
import javax.inject.Inject
import app.navigation2.AppRouter

object BookingChooseBarberFlow {

    /**
     * Built from the injection scope by the factory in BookingChooseBarberFlow$Deps__Factory.
     */
    class Deps @Inject constructor(
        val args: BookingChooseBarberFlowArgs,
        val router: AppRouter,
        val parentListener: Listener,
        val selectionInputs: BookingChooseBarberSelection.Inputs
    )

    // Stateless singleton: the parcel only carries a marker value
    class State : Parcelable {

        /**
         * Restoring always yields this same instance, so one State object serves the whole flow.
         */
        companion object {
            val EMPTY = State()

            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel): State {
                    // Reads back the marker int so the parcel position moves past what
                    // writeToParcel wrote. Its value is ignored.
                    parcel.readInt()
                    return EMPTY
                }

                override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Wraps the outputs of the selection and unlock child screens, which the view model dispatches
     * into its update loop.
     */
    sealed class Msg {
        data class OnBarberSelectionOutput(val output: BookingChooseBarberSelection.Output) : Msg()
        data class OnBarberUnlockedOutput(val output: BookingChooseBarberUnlock.Output) : Msg()
    }

    /**
     * Sent to the parent through NotifyParentEffect and translated to Output by Listener.onOutput.
     */
    sealed class Effect {
        object ShowSelection : Effect()
        object ShowUnlock : Effect()

        data class OnBarberItemSelected(val barber: Barber) : Effect()
    }

    interface Listener {
        /**
         * The when is exhaustive over the sealed Effect, so a new Effect needs a branch here.
         * Implementers only have to provide onChooseBarberOutput.
         */
        fun onOutput(effect: Effect) = onChooseBarberOutput(
            when (effect) {
                // The selection closes after "any barber" is picked; its Confirm (start, or a
                // failed first load) leaves the step.
                is Effect.ShowSelection -> Output.AnyBarberSelected
                is Effect.ShowUnlock -> Output.Back
                is Effect.OnBarberItemSelected -> Output.BarberSelected(effect.barber)
            }
        )

        fun onChooseBarberOutput(output: Output)
    }

    /** The flow's effects as the booking flow reads them. */
    sealed class Output {
        object AnyBarberSelected : Output()
        data class BarberSelected(val barber: Barber) : Output()
        object Back : Output()
    }
}
