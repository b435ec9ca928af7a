/*
 * Types for the booking-confirmation flow: messages from its inputs and child screens, the states
 * it reports upward, and the dependencies it needs. Completions and OTP outcomes arrive through
 * the two shared-flow classes held in `Deps`. States go to the parent through
 * `ParentListener.onEvent`, and `Listener` turns each state into exactly one `Output`. `State`
 * carries no data and only round-trips through a `Parcel`.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.CustomerInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.CardEntry
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import com.privovik.squire.screens.otp.OtpFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import app.errors.Lce
import app.navigation2.AppRouter

object BookingConfirmFlow {

  /**
   * Delegating to `MutableSharedFlow()` with its defaults means no replay and no buffer: an emit
   * waits for current subscribers, and a value emitted with none is dropped. The separate
   * subclasses give Toothpick distinct keys.
   */
  class CompletionFlow : MutableSharedFlow<Completion> by MutableSharedFlow()
  class OtpResultFlow : MutableSharedFlow<OtpFlow.OtpFlowOutcome> by MutableSharedFlow()

  sealed class Completion {
    object Completed : Completion()
  }

  /**
   * Mirrors `Msg` case by case, with the same payload types.
   */
  sealed class FlowStep {
    data class HandleInput(val input: Completion) : FlowStep()
    class CardEntryResult(val output: CardEntry.CardEntryOutput) : FlowStep()
    data class EditPaymentMethodOutput(val output: EditPaymentMethod.EditPaymentMethodOutput) : FlowStep()
    class BookingConfirmResult(val output: BookingConfirm.BookingConfirmOutput) : FlowStep()
    class EditYourInfoResult(val output: EditYourInfo.Effect) : FlowStep()
    data class PromoCodeOutput(val output: BookingPromoCode.Cmd) : FlowStep()
    data class OtpFlowOutput(val output: OtpFlow.OtpFlowOutcome) : FlowStep()
  }

  /** What the flow hears: its inputs and its child screens' outputs. */
  sealed class Msg {
    data class HandleInput(val input: Completion) : Msg()
    /**
     * Unlike the data-class cases, this compares by reference, so two messages with equal outputs
     * are not equal.
     */
    class CardEntryResult(val output: CardEntry.CardEntryOutput) : Msg()
    data class EditPaymentMethodResult(val output: EditPaymentMethod.EditPaymentMethodOutput) : Msg()
    class BookingConfirmResult(val output: BookingConfirm.BookingConfirmOutput) : Msg()
    class EditYourInfoResult(val output: EditYourInfo.Effect) : Msg()
    data class PromoCodeResult(val output: BookingPromoCode.Cmd) : Msg()
    data class OtpFlowResult(val output: OtpFlow.OtpFlowOutcome) : Msg()
  }

  sealed class ConfirmState {
    object Initial : ConfirmState()

    /** Booking with the payment method being added (or its error). */
    data class ConfirmationInProgress(
      val customerInfo: CustomerInfo,
      val paymentMethod: Lce<PaymentMethod>
    ) : ConfirmState()

    /**
     * `Listener` reports this as `Output.InfoUpdated`.
     */
    data class CartUpdated(
      val bookingInfo: BookingInfo
    ) : ConfirmState()

    /**
     * Same shape as `ConfirmationInProgress`, and `Listener` maps both to `PaymentCardResult`, so
     * the listener cannot tell them apart.
     */
    data class ConfirmationInProgressWithNewPaymentMethod(
      val customerInfo: CustomerInfo,
      val paymentMethodLce: Lce<PaymentMethod>
    ) : ConfirmState()

    /**
     * Holds a resolved `PaymentMethod` rather than an `Lce`, since confirmation needs an actual
     * method.
     */
    data class ConfirmationSucceeded(
      val customerInfo: CustomerInfo,
      val paymentMethod: PaymentMethod
    ) : ConfirmState()
  }

  interface ParentListener {
    fun onEvent(e: ConfirmState)
  }

  /** The flow's states as the booking flow reads them. */
  sealed class Output {
    data class ConfirmBooking(val customerInfo: CustomerInfo, val paymentMethod: PaymentMethod) : Output()
    data class PaymentCardResult(val card: Lce<PaymentMethod>) : Output()
    data class InfoUpdated(val info: BookingInfo) : Output()
    object Back : Output()
  }

  interface Listener : ParentListener {
    fun onConfirmOutput(output: Output)

    /**
     * The `when` is exhaustive over the sealed class, so a new `ConfirmState` fails to compile
     * until it gets a branch here. For example, `ConfirmationSucceeded(c, p)` becomes
     * `ConfirmBooking(c, p)` and `Initial` becomes `Back`.
     */
    override fun onEvent(e: ConfirmState) = onConfirmOutput(
      when (e) {
        is ConfirmState.ConfirmationSucceeded -> Output.ConfirmBooking(e.customerInfo, e.paymentMethod)
        is ConfirmState.ConfirmationInProgress -> Output.PaymentCardResult(e.paymentMethod)
        is ConfirmState.ConfirmationInProgressWithNewPaymentMethod -> Output.PaymentCardResult(e.paymentMethodLce)
        is ConfirmState.CartUpdated -> Output.InfoUpdated(e.bookingInfo)
        is ConfirmState.Initial -> Output.Back
      }
    )
  }

  /** The booking flow's inputs: back from processing, the confirm screen adds the payment method again. */
  object Input {
    @JvmField val ReturnedFromProcessing: Completion = Completion.Completed
  }

  /**
   * `State` is stateless, so every instance is interchangeable with `DEFAULT`.
   */
  class State() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Writes one placeholder int so the parcel has content; `createFromParcel` must read it back
      // to keep the parcel position aligned for whatever follows.
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      val DEFAULT = State()

      @JvmField
      val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
        override fun createFromParcel(parcel: Parcel): State {
          parcel.readInt()
          // Returns the shared instance instead of allocating one, which works because `State`
          // holds nothing.
          return DEFAULT
        }

        override fun newArray(size: Int): Array<State?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Built by `BookingConfirmFlow$Deps__Factory` from the injection scope; every field is required
   * and non-null.
   */
  class Deps @Inject constructor(
    val router: AppRouter,
    val inputs: CompletionFlow,
    val bookingConfirmationMainInputs: BookingConfirm.BookingConfirmInputs,
    val parentListener: ParentListener,
    val otpFlowResultInput: OtpResultFlow
  )
}
