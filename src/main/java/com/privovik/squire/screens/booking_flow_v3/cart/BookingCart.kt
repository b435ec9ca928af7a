/*
 * Models the booking flow's cart sheet: dependencies, a parcelable state, and the inputs, events,
 * effects and outputs around it. Updates to booking info, current screen, overlay and parent
 * processing arrive as CartInput values and are wrapped as CartEvent.InputReceived next to the
 * user's clicks. State keeps only those four values and derives from them the sheet position, the
 * primary button and the progress indicator. Those derived values are read on construction, so
 * each copy recomputes them. They also take no part in equality or parceling.
 */
package com.privovik.squire.screens.booking_flow_v3.cart

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import bookingstate.BookingOverlayState
import bookingstate.OverlayStateFlow
import bookingstate.ScreenStateFlow
import com.privovik.squire.data.features.tips.Tip
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import app.mvu.TimedEvent
import kotlinx.parcelize.parcelableCreator
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.State.CartVisibility as SheetPosition

object BookingCart {
    /**
     * With the default arguments there is no replay and no extra buffer. Emitting suspends until
     * every current collector takes the value, and a value emitted with no collector is lost.
     */
    class CartStateFlow : MutableSharedFlow<CartInput> by MutableSharedFlow()

    fun interface Listener {
        fun onCartOutput(output: Output)
    }

    class Deps @Inject constructor(
        val inputs: CartStateFlow,
        val currentScreenInput: ScreenStateFlow,
        val overlayShowingInput: OverlayStateFlow,
        val parentListener: Listener,
    )

    data class State(
        val bookingInfo: BookingInfo,
        val currentScreen: CurrentScreen?,
        val overlayShowing: BookingOverlayState?,
        val parentProcessing: Boolean = false,
    ): Parcelable {
        /**
         * Properties declared in the body are left out of the data class's equals, hashCode and
         * copy arguments. Two states are therefore equal whenever their four constructor values
         * match.
         */
        val orderSelection = bookingInfo.orderSelection

        // Where the cart sheet sits, derived from the selection and the current screen
        val sheetPosition = when {
            // Nothing to show
            orderSelection.resolvedBarberInfo == null || orderSelection.services.isNullOrEmpty() -> SheetPosition.Hidden

            orderSelection.timeInfo == null -> when {
                // && binds tighter than ||, so this reads as "collapsed ChooseService, or any
                // other screen". A null currentScreen also fails the is-check and gives Minimized.
                currentScreen is CurrentScreen.ChooseService && currentScreen.isCollapsed ||
                        // Not in the chose service flow, needs to be minimized
                        currentScreen !is CurrentScreen.ChooseService -> SheetPosition.Minimized

                else -> SheetPosition.ContentWrapped
            }

            // Reached only once a time is set. Processing before the payment step shrinks the
            // sheet.
            bookingInfo.isProcessing && !bookingInfo.isPaymentStep -> SheetPosition.Minimized

            else -> when {
                // Any overlay value other than HasOverlay, including null, gives AlmostExpanded.
                bookingInfo.isPaymentStep -> when (overlayShowing) {
                    BookingOverlayState.HasOverlay -> SheetPosition.FullyExpanded
                    else -> SheetPosition.AlmostExpanded
                }

                else -> SheetPosition.ContentWrapped
            }
        }

        // Main button of the cart
        val primaryAction = when {
            // Nothing to show
            orderSelection.resolvedBarberInfo == null || orderSelection.services.isNullOrEmpty() -> PrimaryAction.Nothing

            // Follows the same branch order as sheetPosition. TimeAdjustment is chosen on
            // ChooseService whether or not it is collapsed.
            orderSelection.timeInfo == null -> when (currentScreen) {
                is CurrentScreen.ChooseService -> PrimaryAction.TimeAdjustment
                else -> PrimaryAction.Nothing
            }

            bookingInfo.isProcessing && !bookingInfo.isPaymentStep -> PrimaryAction.Nothing

            else -> when {
                bookingInfo.isPaymentStep -> PrimaryAction.Payment
                else -> PrimaryAction.Confirmation
            }
        }

        // Whether a progress indicator is shown
        val progressState = when {
            // Unlike the two values above, this checks canReserve first, not barber and services.
            !orderSelection.canReserve -> ProgressState.Nothing

            // Outside the payment step, only bookingInfo.isProcessing can turn the indicator on.
            bookingInfo.isProcessing && !bookingInfo.isPaymentStep -> ProgressState.Progress

            bookingInfo.isPaymentStep -> when {
                // parentProcessing is read only here, so it shows progress only during the payment
                // step.
                bookingInfo.isProcessing || parentProcessing -> ProgressState.Progress
                // A discount code still being applied also shows progress, even with nothing
                // processing.
                bookingInfo.priceInformation?.currentlyApplyingCode != null -> ProgressState.Progress
                else -> ProgressState.Nothing
            }

            else -> ProgressState.Nothing
        }

        // The names the cart sheet renders from.
        val cartVisibility: CartVisibility get() = sheetPosition
        val buttonState: PrimaryAction get() = primaryAction
        val bookingOrderSelection get() = orderSelection
        val isUpdating: Boolean get() = parentProcessing

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here must match createFromParcel exactly. bookingInfo is written inline,
         * with no class header. currentScreen carries its class. The overlay is a 0/1 presence
         * flag followed by its enum name. The boolean is written as an int.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            bookingInfo.writeToParcel(dest, flags)
            dest.writeParcelable(currentScreen, flags)
            if (overlayShowing == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(overlayShowing.name)
            }
            dest.writeInt(if (parentProcessing) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                // Since bookingInfo was written without a class header, it has to be read back
                // through its own creator, not readParcelable.
                val bookingInfo: BookingInfo = parcelableCreator<BookingInfo>().createFromParcel(parcel)
                val currentScreen: CurrentScreen? = parcel.readParcelable(State::class.java.classLoader)
                val overlayShowingName = parcel.readInt()
                // A flag of 0 restores null. Otherwise valueOf throws IllegalArgumentException if
                // the stored name has no matching constant.
                val overlayShowing = if (overlayShowingName == 0) {
                    null
                } else {
                    BookingOverlayState.valueOf(parcel.readString()!!)
                }
                // Any nonzero int reads as true, matching the 1 written for true.
                val parentProcessing = parcel.readInt() != 0
                return State(bookingInfo, currentScreen, overlayShowing, parentProcessing)
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The file's imports alias this enum as SheetPosition, the name sheetPosition uses.
         * Constants run from hidden to fully expanded.
         */
        enum class CartVisibility {
            Hidden,
            Minimized,
            ContentWrapped,
            AlmostExpanded,
            FullyExpanded,
        }

        enum class PrimaryAction {
            Nothing,
            TimeAdjustment,
            Confirmation,
            Payment,
        }

        enum class ProgressState {
            Nothing,
            Edit,
            Progress,
        }
    }

    /**
     * Each input replaces one of State's four constructor values.
     */
    sealed class CartInput {
        data class BookingInfoUpdated(val bookingInfo: BookingInfo) : CartInput()
        data class CurrentScreenUpdated(val currentScreen: CurrentScreen) : CartInput()
        data class OverlayShowingUpdated(val overlayShowing: BookingOverlayState) : CartInput()
        data class ParentProcessingUpdated(val processing: Boolean) : CartInput()
    }

    sealed class CartEvent {
        data class InputReceived(val input: CartInput) : CartEvent()
        /**
         * createdAt defaults to SystemClock.elapsedRealtime() at construction, a clock that counts
         * from boot and ignores wall-clock changes. Two otherwise identical clicks made at
         * different times are not equal.
         */
        data class OnTipSelected(
            val selectedTip: Tip?,
            override val createdAt: Long = SystemClock.elapsedRealtime(),
        ) : CartEvent(), TimedEvent

        data class OnSelectTimeClicked(
            override val createdAt: Long = SystemClock.elapsedRealtime(),
        ) : CartEvent(), TimedEvent

        data class OnSelectNextAvailableTimeClicked(
            override val createdAt: Long = SystemClock.elapsedRealtime(),
        ) : CartEvent(), TimedEvent

        data class OnConfirmationClicked(
            override val createdAt: Long = SystemClock.elapsedRealtime(),
        ) : CartEvent(), TimedEvent

        /**
         * These two have no timestamp or fields, so every use is the same instance.
         */
        object OnCloseClicked : CartEvent()
        object OnBackClicked : CartEvent()

        data class OnPaymentClicked(
            override val createdAt: Long = SystemClock.elapsedRealtime(),
        ) : CartEvent(), TimedEvent

        data class OnDeleteCart(
            override val createdAt: Long = SystemClock.elapsedRealtime(),
        ) : CartEvent(), TimedEvent

        data class ButtonClicked(
            override val createdAt: Long = SystemClock.elapsedRealtime(),
        ) : CartEvent(), TimedEvent

        data class Dismiss(
            override val createdAt: Long = SystemClock.elapsedRealtime(),
        ) : CartEvent(), TimedEvent

        /** The sheet settled collapsed or expanded after a drag. */
        data class SheetExpanded(val expanded: Boolean) : CartEvent()
    }

    /**
     * OnTipSelected is the only effect with data, carrying the chosen tip, which may be null.
     */
    sealed class Effect {
        object ShowConfirmation : Effect()
        object ShowCart : Effect()
        object ShowPayment : Effect()
        object ShowEditor : Effect()
        object ShowTimePicker : Effect()
        object ReturnToCart : Effect()
        data class OnTipSelected(val selectedTip: Tip?) : Effect()
    }

    /** What the cart hands on to the booking flow through [Listener]. */
    sealed class Output {
        data class TipSelected(val tip: Tip?) : Output()
        object Collapsed : Output()
        object Expanded : Output()
        object ContinueClicked : Output()
        /** The cart's "Next available time": the time step opens with the next free time chosen. */
        object NextAvailableClicked : Output()
        object BookClicked : Output()
        object EditClicked : Output()
        object Discard : Output()
    }
}
