/*
 * Declares the contract of the barber selection screen: the Inputs stream of Actions, the Events
 * it handles, its parcelable State, the Outputs it emits to a Listener, and the Deps it is built
 * from. Actions pushed into Inputs reach the screen wrapped as InputReceived events, while loading
 * results arrive as BarbersLoaded. State saves the shop, loading mode, unlocked barber ids and
 * selection to a parcel in a fixed order. The barber list itself is never written; restoring takes
 * it from BarberListEmptyFallback instead.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber.selection

import android.os.Parcel
import android.os.Parcelable
import app.booking.barberadapters.BarberListEmptyFallback
import bookingstate.ScreenStateFlow
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.barbers.BarbersRepository
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.booking.BookingOverlay
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.data.BookingChooseBarberSelectionArgs
import kotlinx.coroutines.flow.MutableSharedFlow
import app.errors.Lce
import app.navigation2.AppRouter
import javax.inject.Inject

/**
 * Screen in booking flow where user can select a barber for a booking.
 */
object BookingChooseBarberSelection {

    /**
     * Stream of [Action]s sent to this screen.
     */
    class Inputs : MutableSharedFlow<Action> by MutableSharedFlow<Action>()

    /**
     * Actions that can be sent to this screen through [Inputs].
     */
    sealed class Action {

        data class OnBarberUnlocked(val barberId: String) : Action()
    }

    /**
     * All events that this screen receives.
     */
    sealed class Event {
        object Start : Event()

        /**
         * Carries a load result as an Lce, so success, loading and failure all come through this
         * one event.
         */
        data class BarbersLoaded(val barbersLce: Lce<List<Barber>>) : Event()
        object Refresh : Event()

        data class OnBarberItemClicked(val barberId: String) : Event()

        /**
         * Lets an Action from Inputs enter the same event handling as UI events.
         */
        data class InputReceived(val input: Action) : Event()

        data class OnMelsaVexInfoClicked(val barberId: String) : Event()

        object Dismiss : Event()
    }

    /**
     * barbers is nullable and is the only field not saved to the parcel.
     */
    data class State(
        val shop: Shop,
        val barbers: List<Barber>?,
        val barbersLoading: LoadingState,
        val unlockedBarberIds: Set<String>,
        val selectionState: SelectionState
    ) : Parcelable {

        /**
         * Saved by enum name and restored with valueOf, so renaming a constant breaks restoring
         * any state saved under the old name.
         */
        enum class LoadingState {
            NONE, BLOCKING, NON_BLOCKING
        }

        /**
         * Each case is its own Parcelable with a CREATOR, because State writes it with
         * writeParcelable, which records the concrete class so readParcelable can find the
         * matching CREATOR.
         */
        sealed class SelectionState : Parcelable {
            data class BarberItem(val barberId: String) : SelectionState() {
                override fun describeContents(): Int = 0

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeString(barberId)
                }

                class BarberItemCreator : Parcelable.Creator<BarberItem> {
                    override fun createFromParcel(parcel: Parcel): BarberItem {
                        // barberId is a non-null String, so writeToParcel never writes null and
                        // the !! holds for parcels written by this class.
                        return BarberItem(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<BarberItem?> {
                        return arrayOfNulls(size)
                    }
                }

                companion object {
                    @JvmField val CREATOR: Parcelable.Creator<BarberItem> = BarberItemCreator()
                }
            }
            object AnyBarber : SelectionState() {


                override fun describeContents(): Int = 0

                /**
                 * The object has no data; the int 1 is a placeholder that AnyBarberCreator reads
                 * and discards, so reads and writes consume the same bytes.
                 */
                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }

                class AnyBarberCreator : Parcelable.Creator<AnyBarber> {
                    override fun createFromParcel(parcel: Parcel): AnyBarber {
                        parcel.readInt()
                        // Returns the existing object rather than a new instance, so identity
                        // checks against AnyBarber still hold after restoring.
                        return AnyBarber
                    }

                    override fun newArray(size: Int): Array<AnyBarber?> {
                        return arrayOfNulls(size)
                    }
                }

                @JvmField val CREATOR: Parcelable.Creator<AnyBarber> = AnyBarberCreator()
            }
            object Nothing : SelectionState() {

                override fun describeContents(): Int = 0

                override fun writeToParcel(out: Parcel, flags: Int) {
                    // Same placeholder scheme as AnyBarber: NothingCreator reads and ignores this
                    // int and returns the object itself.
                    out.writeInt(1)
                }

                class NothingCreator : Parcelable.Creator<Nothing> {
                    override fun createFromParcel(parcel: Parcel): Nothing {
                        parcel.readInt()
                        return Nothing
                    }

                    override fun newArray(size: Int): Array<Nothing?> {
                        return arrayOfNulls(size)
                    }
                }

                @JvmField val CREATOR: Parcelable.Creator<Nothing> = NothingCreator()
            }
        }

        /**
         * Declared in the class body, not the constructor, so it is not part of equals, copy or
         * the parcel; it is recomputed from shop whenever a State is built, including after a
         * restore.
         */
        val shopFlag = shop.allowBookWithAnyBarber

        override fun describeContents(): Int = 0

        /**
         * Writes shop, loading name, id count, each id, then the selection; StateCreator must read
         * in exactly this order.
         */
        override fun writeToParcel(out: Parcel, maxFlags: Int) {
            shop.writeToParcel(out, maxFlags)
            // barbers are not written; they are restored from BarberListEmptyFallback
            out.writeString(barbersLoading.name)
            // The count prefix tells the reader how many strings follow; for ids {"a","b"} the
            // parcel gets 2, "a", "b".
            out.writeInt(unlockedBarberIds.size)
            unlockedBarberIds
                .forEach { out.writeString(it) }
            out.writeParcelable(selectionState, maxFlags)
        }

        class StateCreator : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                val shop = Shop.CREATOR.createFromParcel(parcel)
                // Nothing is read from the parcel for the barbers here, which keeps the remaining
                // reads aligned with writeToParcel.
                val barbers = BarberListEmptyFallback.INSTANCE.value
                val barbersLoading = LoadingState.valueOf(parcel.readString()!!)
                val count = parcel.readInt()
                // LinkedHashSet keeps the written order, so {"a","b"} iterates as a then b after
                // restoring, with capacity sized from the count.
                val unlockedBarberIds = LinkedHashSet<String>(count)
                for (i in 0 until count) {
                    unlockedBarberIds.add(parcel.readString()!!)
                }
                // State's class loader resolves the SelectionState subclass named in the parcel.
                val selectionState = parcel.readParcelable<SelectionState>(State::class.java.classLoader)!!
                return State(
                    shop = shop,
                    barbers = barbers,
                    barbersLoading = barbersLoading,
                    unlockedBarberIds = unlockedBarberIds,
                    selectionState = selectionState
                )
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<State> = StateCreator()
        }
    }

    /**
     * Events that this screen can output.
     */
    sealed class Output {
        object Close : Output()

        /**
         * Carries the whole Barber, not just an id, so the listener gets the selected barber's
         * data directly.
         */
        data class OnBarberItemSelected(val barber: Barber) : Output()

        object Confirm : Output()
    }

    /**
     * Listener that receives the outputs of this screen.
     */
    interface Listener {
        /**
         * Receives every Output of this screen; supplied through Deps as parentListener.
         */
        fun onOutput(output: Output)
    }

    /**
     * Dependencies of this screen.
     */
    class Deps @Inject constructor(
        val args: BookingChooseBarberSelectionArgs,
        val router: AppRouter,
        @BookingOverlay val overlayRouter: AppRouter,
        val barbersRepository: BarbersRepository,
        val errorDelegate: ErrorDelegate,
        val alertShowerInputs: AlertShower.EventStream,
        val parentListener: Listener,
        val inputs: Inputs,
        val toolbarInputs: BookingFlow.ActionFlow,
        val currentScreenInput: ScreenStateFlow
    )
}
