/*
 * Runs the booking thank-you screen as a model-view-update program: a parcelable State, the
 * messages it reacts to, and an update function that returns the next state together with a set of
 * effects. Both init and restore attach ThankYouEffects. The update function turns clicks into
 * effects: adding the appointment to the calendar, showing directions, copying the confirmation
 * code with an alert, tracking analytics, or asking the parent flow to close or open appointments.
 * Deps holds the collaborators the screen is built with. Extension properties at the end give
 * appointment, cost, photo and payment fields the names the screen's text code reads.
 */
package com.privovik.squire.screens.booking_flow_v3.thank_you

import app.alerts.ShowAlertEffect
import android.content.ClipboardManager
import android.os.Parcelable
import com.privovik.SquireHobokenHair.R
import com.privovik.alerts.AlertShower
import com.privovik.common.event.Event
import com.privovik.common.event.ParcelableUnit
import com.privovik.common.external.CalendarEventCreator
import com.privovik.common.external.MapsNavigator
import com.privovik.common.utils.AssertionException
import app.mvu.EffectSource
import com.privovik.mvu.v2.Upd
import com.privovik.resources.Text
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.screens.booking_flow_v3.thank_you.data.BookingThankYouArgs
import items.RecyclerViewItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.Parcelize
import logging.AppLogger
import app.navigation2.AppRouter
import app.status.Severity
import app.booking.thankyou.AddAppointmentToCalendarEffect
import app.booking.thankyou.CopyConfirmationCodeEffect
import app.booking.thankyou.DepsFieldSelector
import app.booking.thankyou.NotifyParentThankYouEffect
import app.booking.thankyou.ShowDirectionsToShopEffect
import app.booking.thankyou.ThankYouEffects
import app.booking.thankyou.TrackAnalyticsEvent
import app.mvu.withEffect
import android.content.Context
import com.privovik.common.data.payment.cards.PaymentCard as SavedCard
import com.privovik.common.data.payment.cards.StripeCardInfo
import com.privovik.squire.data.features.common.Photo
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import datetime.SlotTime
import java.time.LocalDateTime
import java.time.temporal.TemporalAccessor
import money.TipAmount

object BookingThankYou {

  /**
   * Delegating to a default MutableSharedFlow gives no replay and no buffer, so emit suspends
   * until every collector has taken the value, and a value emitted with no collector is dropped.
   */
  class Inputs : MutableSharedFlow<Input> by MutableSharedFlow()

  interface ParentListener {
    fun onThankYouOutput(output: Output)
  }

  /** The booking flow, which performs the navigation the screen asks for. */
  interface Listener : ParentListener

  /**
   * The router is taken as a plain parameter, not a property, so nothing can read it from Deps
   * afterwards.
   */
  class Deps @Inject constructor(
    router: AppRouter,
    val inputs: Inputs,
    val parentListener: ParentListener,
    val bookingThankYouArgs: BookingThankYouArgs,
    val calendarEventCreator: CalendarEventCreator,
    val mapsNavigator: MapsNavigator,
    val alertShowerInputs: AlertShower.EventStream,
    val clipboardManager: ClipboardManager,
  )

  /**
   * startEnterAnimation stays null until Input.Shown sets it; the args are carried unchanged
   * through every update.
   */
  @Parcelize
  data class State(
    val startEnterAnimation: Event<ParcelableUnit>? = null,
    val bookingThankYouArgs: BookingThankYouArgs,
  ) : Parcelable

  sealed class Msg {
    data class HandleInput(val input: Input) : Msg()
    data class ItemClicked(val id: String) : Msg()
    object FeesInfoClicked : Msg()
    object ConfirmationCodeClicked : Msg()
    object VerifyPhone : Msg()
    object Close : Msg()
    object Done : Msg()
  }

  sealed class Input {
    object Shown : Input()
  }

  sealed class Effect {
    object NavigateBack : Effect()
    object NavigateHome : Effect()
  }

  /** What the booking flow is asked to do: close, or open the appointments. */
  sealed class Output {
    object Close : Output()
    object OpenAppointments : Output()
  }

  /**
   * Starts with no animation event and attaches ThankYouEffects, the same effect restore attaches.
   */
  fun init(bookingThankYouArgs: BookingThankYouArgs): Upd<State, Msg, Deps> =
    withEffect(State(bookingThankYouArgs = bookingThankYouArgs), ThankYouEffects)

  /**
   * Effects are not part of the saved State, so ThankYouEffects is attached again when a saved
   * state is resumed.
   */
  fun restore(state: State): Upd<State, Msg, Deps> =
    withEffect(state, ThankYouEffects)

  /**
   * Input.Shown is the only message that changes the state; every other message returns the same
   * state, and its work is done by the returned effects. An unexpected args or appointment type is
   * logged as an error and yields no effect, rather than throwing.
   */
  fun update(msg: Msg, state: State): Upd<State, Msg, Deps> =
    when (msg) {
      is Msg.HandleInput -> when (msg.input) {
        is Input.Shown -> Upd(
          State(
            startEnterAnimation = Event(ParcelableUnit),
            bookingThankYouArgs = state.bookingThankYouArgs
          ), emptySet()
        )
      }
      is Msg.Close -> withEffect(state, NotifyParentThankYouEffect(Output.Close))
      is Msg.ItemClicked -> when (RecyclerViewItem.valueOf(msg.id)) {
        // Only the ADD_TO_CALENDAR and GET_DIRECTIONS items do anything; any other item id returns
        // the state unchanged.
        RecyclerViewItem.ADD_TO_CALENDAR -> with(state.bookingThankYouArgs) {
          // Only Success args carry an appointment; any other args are logged as a failed
          // assertion and ignored.
          if (this !is BookingThankYouArgs.Success) {
            AppLogger.error(AssertionException("Failed requirement"))
            Upd(state, emptySet())
          } else {
            // Only a booked appointment goes to the calendar; a waiting-list one is logged as
            // plain information, not as an error.
            when (val appointment = this.appointment) {
              is Appointment.Booked -> withEffect(state, AddAppointmentToCalendarEffect(appointment))
              is Appointment.WaitingList -> {
                AppLogger.log("WaitingList appointment can not be added to the calendar")
                Upd(state, emptySet())
              }
            }
          }
        }
        RecyclerViewItem.GET_DIRECTIONS -> with(state.bookingThankYouArgs) {
          if (this !is BookingThankYouArgs.Success) {
            AppLogger.error(AssertionException("Failed requirement"))
            Upd(state, emptySet())
          } else {
            // The shop is read from any Success appointment, so directions work for booked and
            // waiting-list appointments alike.
            withEffect(state, ShowDirectionsToShopEffect(this.appointment.shop))
          }
        }
        else -> Upd(state, emptySet())
      }
      is Msg.ConfirmationCodeClicked -> with(state.bookingThankYouArgs) {
        if (this !is BookingThankYouArgs.Success) {
          AppLogger.error(AssertionException("Failed requirement"))
          Upd(state, emptySet())
        } else {
          val appointment = this.appointment
          // The code is read only from a booked appointment; a Success holding a waiting-list
          // appointment is logged as an error and ignored.
          if (appointment !is Appointment.Booked) {
            AppLogger.error(AssertionException("Failed requirement"))
            Upd(state, emptySet())
          } else {
            // One message yields two effects: copying the code to the clipboard and showing an
            // info alert with the copied-code text.
            Upd(
              state,
              setOf(
                CopyConfirmationCodeEffect(appointment.confirmationCode),
                ShowAlertEffect(
                  Text.ResText(R.string.confirmation_code_was_copied),
                  Severity.Info,
                  DepsFieldSelector.INSTANCE
                )
              )
            )
          }
        }
      }
      is Msg.FeesInfoClicked -> withEffect(state, TrackAnalyticsEvent("Thank you fees info clicked"))
      is Msg.Done -> withEffect(state, NotifyParentThankYouEffect(Output.OpenAppointments))
      is Msg.VerifyPhone -> withEffect(state, TrackAnalyticsEvent("Thank you verify phone clicked"))
    }

}

// The appointment, its costs and the payment method under the names the thank-you screen reads.

internal fun Text.toCharSequence(context: Context): CharSequence = resolve(context)

/**
 * The total reads value while the taxes, fees and promos read total; promo returns the promos
 * unchanged.
 */
internal val Appointment.Costs.Total.amount: TipAmount get() = value
internal val Appointment.Costs.Taxes.amount: TipAmount get() = total
internal val Appointment.Costs.Fees.amount: TipAmount get() = total
internal val Appointment.Costs.Promos.amount: TipAmount get() = total
internal val Appointment.Costs.promo: Appointment.Costs.Promos get() = promos
internal val Appointment.Costs.Discounts.amounts: Appointment.Costs.Discounts.Breakdown get() = breakdown
/**
 * In the discount breakdown, primary is the membership discount and secondary is the unknown
 * discount.
 */
internal val Appointment.Costs.Discounts.Breakdown.primary: TipAmount get() = membershipDiscount
internal val Appointment.Costs.Discounts.Breakdown.secondary: TipAmount get() = unknownDiscount

/** A tax that is not added on top of the price is already in it. */
internal val Appointment.Costs.Taxes.TaxBreakdownItem.includedInPrice: Boolean get() = !addToPrice

/** The services' price before discounts and tips. */
internal val Appointment.subtotal: TipAmount get() = totalCostNoDiscountNoTip

internal val Photo.url: String get() = displayUrl

/** The appointment's start, as a date-time the screen's texts can format. */
internal class AppointmentDate(start: SlotTime) : SlotTime(start.zonedDateTime), TemporalAccessor by start.zonedDateTime {
    /**
     * Drops the zone but keeps the wall-clock date and time of the appointment's own zone; the
     * TemporalAccessor calls go to the same zoned time.
     */
    val dateTime: LocalDateTime get() = zonedDateTime.toLocalDateTime()
}

/**
 * A new wrapper is built on every read.
 */
internal val Appointment.Booked.date: AppointmentDate get() = AppointmentDate(dateTime)

internal val Appointment.Payment.types: List<Appointment.PaymentType> get() = paymentTypes
/**
 * Unlike a saved card's lastFourDigits, this one can be null.
 */
internal val Appointment.Payment.lastFourDigits: String? get() = last4

internal val SavedCard.lastFourDigits: String get() = last4
internal val PaymentMethod.StripeCard.card: StripeCardInfo get() = cardInfo
/**
 * savedCard has a different type for each card-on-file kind: PaymentMethod.PaymentCard here,
 * PaymentMethod.StripeCard below.
 */
internal val PaymentMethod.PayInPerson.CardOnFile.SquireCardOnFile.savedCard: PaymentMethod.PaymentCard get() = squireCard
internal val PaymentMethod.PayInPerson.CardOnFile.StripeCardOnFile.savedCard: PaymentMethod.StripeCard get() = stripeCard
