/*
 * Defines the contract between an appointment-details view and whatever drives it. The view is a
 * RibView that emits user intents as an ObservableSource of Action and draws whatever ViewState it
 * is handed through Consumer.accept. Data comes in as whole immutable states and goes out as
 * Action values. ViewState holds every display field with a default, plus read-only derived flags.
 * Action is a closed set of singletons and one case that carries a value, with companion aliases
 * naming the clicks that produce them.
 */
package app.appointment.details

import com.privovik.entities.Location
import com.privovik.resources.Text
import com.privovik.squireui.rows.RowPayment
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.view.RibView
import com.badoo.ribs.core.view.ViewFactory

interface AppointmentViewModel: RibView, ObservableSource<AppointmentViewModel.Action>, Consumer<AppointmentViewModel.ViewState> {

  /**
   * Every field has a default, so a state can be built by naming only what is known, then updated
   * with copy. promoCodeValue and refundsValue default to an empty string, so they are null only
   * when a caller passes null.
   */
  data class ViewState(
    val confirmationCode: String = "",
    val shopId: String = "",
    val shopName: String = "",
    val shopAddress: String = "",
    val shopCoords: Location? = null,
    val barberName: String = "",
    val serviceName: String = "",
    val serviceTimeText: Text? = null,
    val promoCodeValue: String? = "",
    val refundsValue: String? = "",
    val paymentSubtotal: String = "",
    val paymentTaxes: String = "",
    val paymentFees: String = "",
    val paymentTip: Text? = null,
    val isTipClickable: Boolean=true,
    val paymentTotal: String = "",
    val taxes: List<Pair<String, String>> = emptyList(),
    val isCancelled: Boolean = false,
    val isPassed: Boolean = false,
    val showRecurring: Boolean = false,
    val recurringWeeks: Int = 0,
    val taxesExpanded: Boolean = false,
    val showTaxes: Boolean = false,
    val showFees: Boolean = false,
    val showAddPromo: Boolean = false,
    val showPromoCode: Boolean = false,
    val showRefunds: Boolean = false,
    val cancelIsShown: Boolean = false,
    val rescheduleIsShown: Boolean = false,
    val isLoading: Boolean = false,
    val isCancelLoading: Boolean = false,
    val paymentSource: RowPayment.PaymentSource? = null,
    val additionalPaymentSource: RowPayment.PaymentSource? = null,
    val staticMap: String? = null,
    val canCancel: Boolean = false,
    val canTip: Boolean = false,
    val showMembershipDiscount: Boolean = false,
    val membershipDiscountAmount: Text? = null
  ) {
    /** The state before any appointment is known: every field at its default but the loading flag. */
    constructor(isLoading: Boolean) : this(isLoading = isLoading, cancelIsShown = false)

    // True when either the cancel or the reschedule option is offered
    val isActionable: Boolean
      get() = cancelIsShown || rescheduleIsShown

    // Reads showRecurring as it is and adds no logic of its own.
    val shouldShowRecurringOption: Boolean
      get() = showRecurring

    // Same value as isPassed, under a second name.
    val isInThePast: Boolean
      get() = isPassed
  }


  /**
   * Sealed, so a when over Action must cover all thirteen cases below or add an else branch.
   */
  sealed class Action {
    object Close : Action()
    object Cancel : Action()
    object Reschedule : Action()
    object Refund : Action()
    object Dismiss : Action()
    object Retry : Action()
    object Back : Action()
    object Refresh : Action()
    object ShowTaxes : Action()
    object ApplyPromo : Action()
    object Tip2 : Action()
    object Share : Action()
    /**
     * Carries a value, so two instances with the same flag are equal: CancelCloseClicked and
     * CancelNoClicked below compare equal.
     */
    data class CancelIsShown(val shown: Boolean) : Action()

    // The view's click names for the actions above, as ViewEventMapper turns them into wishes.
    companion object {
      val TipClicked: Action = Back
      val DirectionsClicked: Action = Close
      /**
       * These aliases point at the shared singletons, so BackClicked and CloseClicked are the same
       * Retry object and a subscriber cannot tell which click sent it. The same holds for
       * RecurringClicked and SetRecurringClicked.
       */
      val BackClicked: Action = Retry
      val CloseClicked: Action = Retry
      val RecurringClicked: Action = Reschedule
      val SetRecurringClicked: Action = Reschedule
      val RescheduleClicked: Action = Refund
      val CancelClicked: Action = CancelIsShown(true)
      val CancelCloseClicked: Action = CancelIsShown(false)
      val CancelNoClicked: Action = CancelIsShown(false)
      val CancelYesClicked: Action = Dismiss
      val AddPromoCodeClicked: Action = Refresh
      val PromoCodeClicked: Action = Tip2
      val ReviewClicked: Action = Cancel
      val TaxesClicked: Action = ShowTaxes
      val RebookClicked: Action = Share
    }
  }

  /**
   * Adds no members beyond ViewFactory.
   */
  interface Navigator: ViewFactory<Void?, AppointmentViewModel> {
  }
}
