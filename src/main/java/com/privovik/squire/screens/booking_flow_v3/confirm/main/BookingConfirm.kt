package com.privovik.squire.screens.booking_flow_v3.confirm.main

import android.os.Parcelable
import app.alerts.ShowErrorEffect
import app.booking.confirm.NotifyParentEffect
import app.booking.confirm.SendPromoCodeInput
import app.errors.Lce
import app.mvu.EffectSource
import app.mvu.Update
import app.navigation2.AppRouter
import app.errors.Result2
import appointments2.PaymentInput
import com.privovik.alerts.AlertShower
import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.common.event.Event
import com.privovik.common.event.ParcelableUnit
import com.privovik.squire.data.GooglePayService
import com.privovik.squire.data.features.appointments.AppointmentsRepository
import com.privovik.squire.data.features.booking.ReservationMode
import com.privovik.squire.data.features.cart.CartInfo
import com.privovik.squire.data.features.cart.CartRepository
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import com.privovik.squire.data.features.customers.Customer
import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.CustomerInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation
import com.privovik.squire.screens.booking_flow_v3.confirm.main.data.BookingConfirmArgs
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import remoteconfig.ConfigProvider
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.privovik.common.data.payment.cards.StripeCardInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.PriceInformation
import com.privovik.squireui.list.SquireRecyclerView
import money.TipAmount
import recycler.adapter.AdapterItem

/**
 * The confirmation screen of the booking flow: the order and its price from the server's cart,
 * who books (the signed-in customer or a contact form), how it is paid, and the codes applied.
 * Booking itself is the parent's: the screen hands it the outcome.
 */
typealias Effect = EffectSource<BookingConfirm.Deps, BookingConfirm.Msg>
typealias Upd<S, E> = Update<S, BookingConfirm.Msg, BookingConfirm.Deps>

object BookingConfirm {

    class Deps @Inject constructor(
        val args: BookingConfirmArgs,
        val featureFlags: ConfigProvider,
        val cartRepository: CartRepository,
        val appointmentsRepository: AppointmentsRepository,
        val currentCustomerRepository: CurrentCustomerV3Repository,
        val customersRepository: CustomersRepository,
        val googlePayService: GooglePayService,
        val inputs: InputFlow,
        val promoCodeFlow: PromoCodeFlow,
        val parentListener: Listener,
        val alertStream: AlertShower.EventStream,
        val errorDelegate: ErrorDelegate,
        val router: AppRouter,
    )

    /** What the parent tells the screen (results of the screens it opened for it). */
    class InputFlow : MutableSharedFlow<ScreenResult> by MutableSharedFlow()

    /** Where the screen answers the promo code sheet (the sheet's inputs). */
    class PromoCodeFlow(val channel: BookingPromoCode.ApplyFlow = BookingPromoCode.ApplyFlow())

    interface Listener {
        fun onBookingConfirmResult(output: BookingConfirmOutput)

        fun onOutput(output: BookingConfirmOutcome) = onBookingConfirmResult(BookingConfirm.run { output.toOutput() })
    }

    /** What the flow hears from the screen. */
    sealed class BookingConfirmOutput {
        object NoOpOutcome : BookingConfirmOutput()
        data class ConfirmationSucceeded(val customerInfo: CustomerInfo, val paymentMethod: PaymentMethod) : BookingConfirmOutput()
        data class ConfirmationInProgressWithNewPaymentMethod(val customerInfo: CustomerInfo, val paymentMethod: Lce<PaymentMethod>) : BookingConfirmOutput()
        data class CreateNewCreditCard(val cardOwner: String?) : BookingConfirmOutput()
        data class CartUpdated(val bookingInfo: BookingInfo) : BookingConfirmOutput()
    }

    /** What the flow tells the screen (the results of the screens it opened). */
    sealed class Input

    sealed class BookingConfirmInput : Input() {
        data class CustomerUpdate(val lce: Lce<Customer>) : BookingConfirmInput()
        data class PaymentMethodCreation(
            val paymentMethodLce: Lce<PaymentMethod>,
            val stripeCard: PaymentMethod.StripeCard?,
            val hasCaptcha: Boolean,
            val previousPaymentMethod: PaymentMethod?,
        ) : BookingConfirmInput()
        object AddPaymentMethod : BookingConfirmInput()
        object DismissPaymentMethods : BookingConfirmInput()
        data class PaymentMethodSelected(val paymentMethod: PaymentMethod) : BookingConfirmInput()
        data class EditStripeCard(val paymentToEdit: PaymentMethod.StripeCard) : BookingConfirmInput()
        data class ApplyPromoCode(val code: String) : BookingConfirmInput()
    }

    /** Where the flow sends its inputs: each becomes a screen result (a dismissal tells nothing). */
    class BookingConfirmInputs @Inject constructor(private val screenResults: InputFlow) {
        val flow: FlowCollector<Input> = FlowCollector { input ->
            val result = when (input) {
                is BookingConfirmInput.CustomerUpdate -> ScreenResult.CustomerUpdated(input.lce)
                is BookingConfirmInput.PaymentMethodCreation -> ScreenResult.PaymentMethodAdded(
                    input.paymentMethodLce, input.hasCaptcha, stripeCardMethodToEdit = input.stripeCard
                )
                is BookingConfirmInput.AddPaymentMethod -> ScreenResult.AddPaymentMethodClicked
                is BookingConfirmInput.DismissPaymentMethods -> null
                is BookingConfirmInput.PaymentMethodSelected -> ScreenResult.PaymentMethodSelected(input.paymentMethod)
                is BookingConfirmInput.EditStripeCard -> ScreenResult.EditStripeCard(input.paymentToEdit)
                is BookingConfirmInput.ApplyPromoCode -> ScreenResult.CodeApplied(input.code)
            }
            if (result != null) screenResults.emit(result)
        }
    }

    @Parcelize
    data class State(
        val isReferralsEnabled: Boolean,
        val bookingInfo: BookingInfo,
        val paymentMethodsInfo: PaymentMethodsInfo,
        val yourInformation: YourInformation = YourInformation.Idle,
        val event: Event<ParcelableUnit>? = null,
        val isBookingInProgress: Boolean = false,
        val topRightAction: BookingConfirmTopRightAction = BookingConfirmTopRightAction.Close,
        val showPaymentMethodError: Boolean = false,
        val showCartError: Boolean = false,
        val canBook: Boolean = false,
    ) : Parcelable {
        val orderInfo: BookingInfo get() = bookingInfo

        /** Who books is known and the cart is priced: the sheet can open fully. */
        val isReady: Boolean get() = yourInformation !is YourInformation.Idle && bookingInfo.priceInformation != null

        @Parcelize
        data class PaymentMethodsInfo(
            val reservationMode: ReservationMode,
            val selectedPaymentMethod: PaymentMethod? = null,
            val pendingPaymentMethod: PaymentMethod? = null,
            val paymentCards: List<PaymentCard> = emptyList(),
            val stripeCards: List<PaymentMethod.StripeCard> = emptyList(),
            val isGooglePayAvailable: Boolean = false,
            val isLoading: Boolean = false,
        ) : Parcelable {
            /** Saved cards, then cards entered here, then Google Pay and pay in person where they apply. */
            fun allPaymentMethods(): List<PaymentMethod> =
                paymentCards.map { PaymentMethod.PaymentCard(it) } + stripeCards +
                    listOfNotNull(
                        PaymentMethod.GooglePay("").takeIf { isGooglePayAvailable },
                        PaymentMethod.PayInPerson(null).takeIf { reservationMode != ReservationMode.ReservationForbidden }
                    )
        }
    }

    /** Who books: not known yet, a new customer's form, or the signed-in customer (with the details it lacks). */
    sealed class YourInformation : Parcelable {
        @Parcelize
        object Idle : YourInformation()

        @Parcelize
        data class New(val contactInformation: ContactInformation.State) : YourInformation()

        @Parcelize
        data class Existed(val customer: Customer) : YourInformation()

        @Parcelize
        data class ExistedMissingInfo(val customer: Customer, val editContactInformation: ContactInformation.State) : YourInformation()

        @Parcelize
        data class ExistedUpdatingInModal(val customer: Customer, val updatedCustomer: Customer) : YourInformation()
    }

    enum class BookingConfirmTopRightAction { Close, Loading, Success }

    /** What the screen hands its parent. */
    sealed class BookingConfirmOutcome {
        object NoOpOutcome : BookingConfirmOutcome()
        data class Book(val customerInfo: CustomerInfo, val paymentMethod: PaymentMethod) : BookingConfirmOutcome()
        data class PaymentMethodResult(val customerInfo: CustomerInfo, val result: Lce<PaymentMethod>) : BookingConfirmOutcome()
        data class AddPaymentMethod(val customerId: String?) : BookingConfirmOutcome()
        data class CartUpdated(val bookingInfo: BookingInfo) : BookingConfirmOutcome()
    }

    /** The outcome as the flow hears it. */
    fun BookingConfirmOutcome.toOutput(): BookingConfirmOutput = when (this) {
        is BookingConfirmOutcome.NoOpOutcome -> BookingConfirmOutput.NoOpOutcome
        is BookingConfirmOutcome.Book -> BookingConfirmOutput.ConfirmationSucceeded(customerInfo, paymentMethod)
        is BookingConfirmOutcome.PaymentMethodResult -> BookingConfirmOutput.ConfirmationInProgressWithNewPaymentMethod(customerInfo, result)
        is BookingConfirmOutcome.AddPaymentMethod -> BookingConfirmOutput.CreateNewCreditCard(customerId)
        is BookingConfirmOutcome.CartUpdated -> BookingConfirmOutput.CartUpdated(bookingInfo)
    }

    /** Results of the screens opened from here, handed back by the parent. */
    sealed class ScreenResult {
        data class PaymentMethodAdded(
            val result: Lce<PaymentMethod>,
            val payAfterAdding: Boolean,
            val pendingPaymentMethod: PaymentMethod? = null,
            val stripeCardMethodToEdit: PaymentMethod.StripeCard? = null,
        ) : ScreenResult()
        object RetryCart : ScreenResult()
        data class CustomerUpdated(val result: Lce<Customer>) : ScreenResult()
        object AddPaymentMethodClicked : ScreenResult()
        data class PaymentMethodSelected(val paymentMethod: PaymentMethod) : ScreenResult()
        data class EditStripeCard(val card: PaymentMethod.StripeCard) : ScreenResult()
        data class CodeApplied(val code: String) : ScreenResult()
    }

    sealed class Msg {
        object OnBackClicked : Msg()
        object OnCancelClicked : Msg()
        class OnBookClicked : Msg()
        class OnTaxesAndFeesClicked : Msg()
        open class OnEditYourInfoClicked : Msg()
        /** The signed-in customer's card was tapped: their details are edited. */
        class OnContactCardClicked : OnEditYourInfoClicked()
        object OnInfoClicked : Msg()
        /** The sheet is closed from outside it (back, a swipe): the same as cancelling. */
        class OnDismissRequested : Msg()
        /** The add-code row was tapped: the code sheet opens. */
        class OnAddCodeClicked : Msg()
        /** A promo or gift card row was swiped away, by its row id. */
        data class OnPromoOrGiftCardDeleted(val id: String) : Msg()
        data class CustomerResult(val customer: Customer?) : Msg()
        data class PaymentCardsResult(val result: Lce<List<PaymentCard>>) : Msg()
        data class OnPaymentMethodClicked(val id: String) : Msg()
        data class GooglePayAvailability(val isAvailable: Boolean) : Msg()
        open class ContactInformationMsg(val msg: ContactInformation.Msg) : Msg()
        /** A field of the contact form changed, as the list row reports it. */
        class OnContactInformationPropertyChanged(msg: ContactInformation.Msg) : ContactInformationMsg(msg)
        data class GooglePayResult(val result: GooglePayService.PaymentResult2) : Msg()
        data class ScreenResultReceived(val result: ScreenResult) : Msg()
        data class SetTopRightAction(val action: BookingConfirmTopRightAction) : Msg()
        /** The parent's booking started (true) or ended without booking (false). */
        data class BookingStatus(val inProgress: Boolean) : Msg()
        /** The payment the parent asked the customer to confirm failed (error) or went through. */
        data class PaymentConfirmationResult(val error: Throwable?) : Msg()

        /** The cart as the server priced it again. */
        sealed class BookingResult : Msg()
        data class BookingInfoResult(val result: Result2<BookingInfo>) : BookingResult()

        /** The result of applying a promo or gift code to the cart. */
        sealed class PromoResult : BookingResult() {
            data class PromoSuccess(val newCart: CartInfo, val paymentInput: PaymentInput) : PromoResult()
            data class PromoErrorWithValidate(val error: Throwable) : PromoResult()
            data class PromoErrorWithCart(val error: Throwable) : PromoResult()
        }
    }

    /** Who books, as the parent needs it; null while nobody is known yet or while the customer is being updated. */
    fun customerInfo(yourInformation: YourInformation): CustomerInfo? = when (yourInformation) {
        is YourInformation.Existed -> CustomerInfo.ExistingCustomer(yourInformation.customer)
        is YourInformation.ExistedMissingInfo -> CustomerInfo.ExistingCustomerWithNewInfo(yourInformation.customer, yourInformation.editContactInformation)
        is YourInformation.New -> CustomerInfo.NewCustomer(yourInformation.contactInformation)
        is YourInformation.Idle, is YourInformation.ExistedUpdatingInModal -> null
    }

    /** Whether Book can be pressed: the cart is priced, nothing is running and who books is complete. */
    fun revalidate(state: State): State {
        val contactComplete = when (val info = state.yourInformation) {
            is YourInformation.Existed -> true
            is YourInformation.ExistedMissingInfo -> info.editContactInformation.isComplete
            is YourInformation.New -> info.contactInformation.isComplete
            else -> false
        }
        return state.copy(canBook = contactComplete && !state.isBookingInProgress && state.bookingInfo.priceInformation != null)
    }

    /** Hands the booking to the parent, which books it; the screen waits meanwhile. */
    fun book(state: State, outcome: BookingConfirmOutcome): Upd<State, Effect> =
        Update(state.copy(isBookingInProgress = true, topRightAction = BookingConfirmTopRightAction.Loading), setOf(NotifyParentEffect(outcome)))

    fun onBookingStatus(state: State, msg: Msg.BookingStatus): Upd<State, Effect> = Update(
        revalidate(state.copy(isBookingInProgress = msg.inProgress,
            topRightAction = if (msg.inProgress) BookingConfirmTopRightAction.Loading else BookingConfirmTopRightAction.Close))
    )

    fun onPaymentConfirmationResult(state: State, msg: Msg.PaymentConfirmationResult): Upd<State, Effect> = Update(
        revalidate(state.copy(isBookingInProgress = false, topRightAction = BookingConfirmTopRightAction.Close)),
        setOfNotNull(msg.error?.let { error(it) })
    )

    /**
     * The cart priced again, or a code applied to it: the booking takes the new prices (and the
     * code) and the parent hears of it. A failure shows the server's error; a code that failed
     * is dropped so another can be tried.
     */
    fun onBookingResult(state: State, msg: Msg.BookingResult): Upd<State, Effect> {
        val idle = state.copy(isBookingInProgress = false, topRightAction = BookingConfirmTopRightAction.Close)
        return when (msg) {
            is Msg.BookingInfoResult -> when (val result = msg.result) {
                is Result2.Success -> Update(
                    revalidate(idle.copy(bookingInfo = result.value, showCartError = false)),
                    setOf(NotifyParentEffect(BookingConfirmOutcome.CartUpdated(result.value)))
                )
                is Result2.Failure -> Update(revalidate(idle.copy(showCartError = true)), setOf(error(result.error)))
            }
            is Msg.PromoResult.PromoSuccess -> {
                val selection = state.bookingInfo.orderSelection
                val bookingInfo = state.bookingInfo.copy(
                    orderSelection = when (val input = msg.paymentInput) {
                        is PaymentInput.PromoCode -> selection.copy(promoCode = input.promoCode)
                        is PaymentInput.GiftCard -> selection.copy(giftCard = input.giftCard)
                    },
                    priceInformation = msg.newCart.priceInformation
                )
                Update(
                    revalidate(idle.copy(bookingInfo = bookingInfo)),
                    setOf(SendPromoCodeInput(BookingPromoCode.ApplyResult.Applied), NotifyParentEffect(BookingConfirmOutcome.CartUpdated(bookingInfo)))
                )
            }
            is Msg.PromoResult.PromoErrorWithValidate, is Msg.PromoResult.PromoErrorWithCart -> {
                val error = (msg as? Msg.PromoResult.PromoErrorWithValidate)?.error ?: (msg as Msg.PromoResult.PromoErrorWithCart).error
                val price = state.bookingInfo.priceInformation?.copy(currentlyApplyingCode = null)
                Update(
                    revalidate(idle.copy(bookingInfo = state.bookingInfo.copy(priceInformation = price))),
                    setOf(SendPromoCodeInput(BookingPromoCode.ApplyResult.Idle), error(error))
                )
            }
        }
    }

    private fun error(error: Throwable): Effect = ShowErrorEffect(error) { deps: Deps -> deps.alertStream to deps.errorDelegate }
}

// The confirmation screen's state and prices under the names its fragment reads them by.

internal fun SquireRecyclerView.setup(vararg delegates: AdapterDelegate<List<AdapterItem>>) = addDelegates(*delegates)

/** The cart is being priced again. */
internal val BookingConfirm.State.isLoading: Boolean get() = bookingInfo.isCartLoading

/** The book button spins while the booking runs. */
internal val BookingConfirm.State.isBookButtonLoading: Boolean get() = isBookingInProgress

internal val BookingConfirm.State.bookingStatus: BookingConfirm.BookingConfirmTopRightAction get() = topRightAction

/** Set when the screen is to close. */
internal val BookingConfirm.State.dismissEvent: Event<*>? get() = event

/** A new card whose token is being created; it stands alone in the payment rows. */
internal val BookingConfirm.State.PaymentMethodsInfo.cardInCreation: StripeCardInfo?
    get() = (pendingPaymentMethod as? PaymentMethod.StripeCard)?.cardInfo

internal val BookingConfirm.State.PaymentMethodsInfo.selectedMethod: PaymentMethod? get() = selectedPaymentMethod

internal fun BookingConfirm.State.PaymentMethodsInfo.availableMethods(): List<PaymentMethod> = allPaymentMethods()

/** Google Pay brings the payer's name, email and phone; every other method needs the contact form. */
internal fun BookingConfirm.State.PaymentMethodsInfo.requiresContactInfo(): Boolean = selectedPaymentMethod !is PaymentMethod.GooglePay

internal val BookingConfirm.YourInformation.ExistedMissingInfo.client: Customer get() = customer

internal val BookingConfirm.YourInformation.ExistedMissingInfo.contactInformation: ContactInformation.State get() = editContactInformation

internal val BookingOrderSelection.selectedTimeInfo: BookingOrderSelection.SelectedTimeInfo? get() = timeInfo

internal val BookingOrderSelection.giftCardCode: String? get() = giftCard

/** The services' price once a payment method is chosen. */
internal val PriceInformation.servicesCost: TipAmount get() = breakdownPrice

/** Prices before a payment method is chosen: the services from their lowest price. */
internal class BasePrice(val servicesCost: TipAmount)

internal val PriceInformation.basePrice: BasePrice get() = BasePrice(rangeDisplayPrice.min)

internal val PriceInformation.tips: TipAmount get() = tipsAmount
internal val PriceInformation.taxes: TipAmount get() = taxesAmount
internal val PriceInformation.fees: TipAmount get() = feesAmount
internal val PriceInformation.applyingCode: String? get() = currentlyApplyingCode
internal val PriceInformation.promoDiscount: TipAmount? get() = promoCodeAmount
internal val PriceInformation.giftCardDiscount: TipAmount? get() = giftCardAmount
internal val PriceInformation.membershipDiscount: TipAmount? get() = membershipDiscountAmount

/** What is left to pay. */
internal val PriceInformation.total: TipAmount get() = amountLeftForPayment
