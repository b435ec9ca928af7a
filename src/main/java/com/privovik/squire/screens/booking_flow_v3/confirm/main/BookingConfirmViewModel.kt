/*
 * Runs the booking confirmation screen as a message-update loop: each Msg and the current State go
 * into update, which returns the next State and a set of effects for StateViewModel to run. A new
 * screen builds its State from the booking arguments and feature flags, and a restored screen
 * reuses its saved State. Both start by refreshing the cart, subscribing to customer-information
 * and input updates, and checking Google Pay. Customer data, card lists, Google Pay outcomes and
 * navigation results come back as further Msg values. State holds who the customer is
 * (YourInformation), the selected or pending payment method, bookingInfo for the cart, and the
 * busy flag with its top-right action.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.main

import app.alerts.ShowAlertEffect
import app.alerts.ShowErrorEffect
import androidx.activity.n_2
import androidx.lifecycle.SavedStateHandle
import com.privovik.SquireHobokenHair.R
import com.privovik.common.event.Event
import com.privovik.common.event.ParcelableUnit
import com.privovik.common.utils.AssertionException
import com.privovik.resources.Text
import com.privovik.squire.data.GooglePayService
import com.privovik.squire.data.features.booking.ReservationMode
import com.privovik.squire.data.features.customers.Customer
import com.privovik.squire.screens.booking_flow_v3.booking.data.CustomerInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.data.CardEntryArgs
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.data.EditYourInfoArgs
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.data.EditPaymentMethodArgs
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.BookingConfirmOutcome
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.BookingConfirmTopRightAction
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Msg
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.ScreenResult
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.State
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.YourInformation
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation
import com.privovik.squire.screens.booking_flow_v3.confirm.taxes_and_fees.data.TaxesAndFeesArgs
import com.stripe.android.uicore.elements.a_2
import destinations.FragmentDestination
import effects.AddCardKey
import effects.AddCardToPayKey
import effects.AddPaymentMethodErrorKey
import app.booking.confirm.ApplyCodeEffect
import effects.CardAddedAlertKey
import effects.CardOnFileKey
import app.booking.confirm.ChangeTopRightActionEffect
import app.booking.confirm.CheckGooglePayEffect
import effects.EditPaymentMethodKey
import effects.EditStripeCardKey
import effects.EditYourInfoKey
import effects.GooglePayErrorKey
import effects.InfoSheetKey
import app.booking.confirm.LoadPaymentCards
import app.booking.confirm.NotifyParentEffect
import app.booking.confirm.PayWithGoogleEffect
import effects.PaymentCardsErrorKey
import effects.PrepareGooglePayEffect
import app.booking.confirm.RefreshCart
import app.booking.confirm.SubscribeToCustomerInformationUpdates
import app.booking.confirm.SubscribeToInputs
import effects.TaxesAndFeesKey
import app.fragments2.CardEntryFragmentFactory
import factories.EditPaymentMethodFragmentFactory
import app.fragments2.TaxesAndFeesFragmentFactory
import app.config.FeatureFlags
import logging.AppLogger
import com.privovik.squire.screens.booking_flow_v3.confirm.main.Effect
import mvu.Upd
import navigation.NavigateForResult
import profile.EditYourInfoFragmentFactory
import app.status.Severity
import sheets.BottomSheetDestination
import app.mvu.withEffect
import app.mvu.withEffects
import app.errors.data
import app.errors.loading
import money.amount
import app.viewmodel.StateViewModel
import javax.inject.Inject

/**
 * Gives StateViewModel three functions. initialUpdate builds the first state from deps,
 * restoreUpdate takes a State that the base class hands back, and Companion::update handles every
 * later message. The same deps instance goes to all of them.
 */
class BookingConfirmViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingConfirm.Deps
) : StateViewModel<State, Msg, BookingConfirm.Deps>(
    initialUpdate(deps),
    { restoreUpdate(it) },
    Companion::update,
    deps,
    savedStateHandle,
) {
    // These functions keep no fields of their own. Everything they read comes from deps, the
    // incoming message or the State passed in, so their result depends only on those inputs and on
    // FeatureFlags.
    private companion object {

        /**
         * Builds the first State from the booking arguments. The reservation mode comes from the
         * order selection unless FeatureFlags.isEnabled returns false for the flag checked below,
         * in which case it is forced to ReservationForbidden.
         */
        private fun initialUpdate(deps: BookingConfirm.Deps): Upd<State, BookingConfirm.Deps, Msg> {
            val bookingInfo = deps.args.bookingArgs
            val reservationAllowed = FeatureFlags.isEnabled(5, deps.featureFlags)
            val orderSelection = deps.args.bookingArgs.orderSelection

            val paymentMethodsInfo = State.PaymentMethodsInfo(
                reservationMode = if (!reservationAllowed) {
                    ReservationMode.ReservationForbidden
                } else orderSelection.reservationMode
            )

            // isReferralsEnabled is fixed to true here. Every other State field keeps its
            // constructor default until later messages fill it in.
            val state = State(
                isReferralsEnabled = true,
                bookingInfo = bookingInfo,
                paymentMethodsInfo = paymentMethodsInfo
            )

            // Starting effects: a cart refresh with the flag set to true, where restoreUpdate
            // passes false; the customer and input subscriptions; and a Google Pay check whose
            // answer comes back as GooglePayAvailability. setOf keeps this insertion order.
            return Upd(
                state,
                setOf<Effect>(
                    RefreshCart(deps.args.bookingArgs, true),
                    SubscribeToCustomerInformationUpdates,
                    SubscribeToInputs,
                    CheckGooglePayEffect
                )
            )
        }

        /**
         * Restores from saved State without reading deps. The reservation mode and booking info
         * already in the saved state are kept, and the same subscriptions and Google Pay check are
         * started again. The cart is refreshed from the saved bookingInfo with false as its flag.
         */
        private fun restoreUpdate(state: State): Upd<State, BookingConfirm.Deps, Msg> {
            return withEffects(
                state,
                setOf<Effect>(
                    RefreshCart(state.bookingInfo, false),
                    SubscribeToCustomerInformationUpdates,
                    SubscribeToInputs,
                    CheckGooglePayEffect
                )
            )
        }

        /**
         * The central reducer. Most branches build new State with copy and attach effects. When a
         * branch meets a customer or payment state it cannot handle, it logs an AssertionException
         * through AppLogger and returns the state unchanged with no effects instead of throwing.
         */
        private fun update(msg: Msg, state: State): Upd<State, BookingConfirm.Deps, Msg> {

            return when (msg) {
                is Msg.OnBackClicked -> if (state.isBookingInProgress) {
                    // When back is clicked while booking is in progress, just silently ignore
                    Upd(state, emptySet())
                } else {
                    // When not busy, the back request is signalled only by storing a new Event in
                    // state. No effect is emitted, unlike OnCancelClicked, which notifies the
                    // parent with NoOpOutcome.
                    Upd(state.copy(event = Event(ParcelableUnit)), emptySet())
                }

                is Msg.OnCancelClicked -> withEffect(
                    state,
                    NotifyParentEffect(BookingConfirmOutcome.NoOpOutcome)
                )

                is Msg.CustomerResult -> {
                    val customer = msg.customer

                    // Cards are loaded only on the first customer result, while yourInformation is
                    // still Idle and a customer exists. Later results from the subscription change
                    // only the shown information and do not reload cards.
                    val effects: Set<Effect> = if (state.yourInformation !is YourInformation.Idle) {
                        emptySet()
                    } else if (customer == null) {
                        emptySet()
                    } else {
                        setOf(LoadPaymentCards(customer.id))
                    }

                    // Maps the customer to a YourInformation case. No customer gives the New form,
                    // and a form that is already New is kept so typed input survives. An
                    // incomplete customer gives ExistedMissingInfo with an editable prefilled
                    // copy, and a complete one gives Existed.
                    val yourInformation = if (customer == null && state.yourInformation is YourInformation.New) {
                        // nothing we need to do, keep the form being filled in
                        state.yourInformation
                    } else if (customer == null) {
                        // An empty ContactInformation.State starts the new-customer form with
                        // nothing filled in.
                        YourInformation.New(
                            ContactInformation.State()
                        )
                    } else if (customer.incomplete) {
                        // The edit form is prefilled from the stored customer. The phone goes
                        // through the formatter only when it is present and otherwise stays null.
                        YourInformation.ExistedMissingInfo(
                            customer = customer,
                            editContactInformation = ContactInformation.State(
                                firstName = customer.name.first,
                                lastName = customer.name.last,
                                phoneNumberFormatted = customer.phone?.let { n_2.F(it) },
                                email = customer.email
                            )
                        )
                    } else {
                        YourInformation.Existed(
                            customer = customer
                        )
                    }

                    Upd(
                        state.copy(
                            yourInformation = yourInformation
                        ),
                        effects
                    )
                }

                is Msg.PaymentCardsResult -> {
                    // The result carries error, loading and data together. An error adds an alert
                    // under PaymentCardsErrorKey, but the card list and loading flag below are
                    // still applied, with an empty list when data is null.
                    val result = msg.result
                    val error = result.error
                    val effects: Set<Effect> = if (error != null) {
                        setOf(ShowErrorEffect(error, PaymentCardsErrorKey))
                    } else {
                        emptySet()
                    }
                    // Only an empty selection is filled in, so a reload never replaces a method
                    // the user already picked.
                    var selectedPaymentMethod = state.paymentMethodsInfo.selectedPaymentMethod
                    if (selectedPaymentMethod == null) {
                        // Nothing chosen yet: preselect the default card, if any
                        selectedPaymentMethod = result.data
                            ?.firstOrNull { it.isDefault }
                            ?.let { PaymentMethod.PaymentCard(it) }
                    }
                    // The identity check (!==) is true only when a default card was just
                    // preselected above, and only then is bookingInfo changed. If no default card
                    // exists, both sides stay null and bookingInfo is kept as is.
                    val newState = BookingConfirm.revalidate(
                        state.copy(
                            // A preselected default card goes into the booking info too, as a
                            // tapped card does, so a later cart update keeps the payment method.
                            bookingInfo = if (selectedPaymentMethod !== state.paymentMethodsInfo.selectedPaymentMethod)
                                state.bookingInfo.copy(paymentMethod = selectedPaymentMethod) else state.bookingInfo,
                            paymentMethodsInfo = state.paymentMethodsInfo.copy(
                                selectedPaymentMethod = selectedPaymentMethod,
                                paymentCards = result.data ?: emptyList(),
                                isLoading = result.loading
                            )
                        )
                    )
                    // revalidate runs on the fully updated copy, so whatever it derives sees the
                    // new card list, selection and loading flag together.
                    Upd(newState, effects)
                }

                is Msg.OnPaymentMethodClicked -> {
                    // The id CREDIT_DEBIT_CARD leads to card entry further down. Every other id is
                    // looked up among the methods already listed.
                    val id = msg.id
                    if (id != "CREDIT_DEBIT_CARD") {
                        if (id == state.paymentMethodsInfo.selectedPaymentMethod?.id) {
                            // Clicking the selected method again opens the editor
                            val paymentMethods = state.paymentMethodsInfo.allPaymentMethods()
                            val paymentMethod = paymentMethods.firstOrNull { it.id == id }
                            val isNewCustomer = state.yourInformation is YourInformation.New
                            // paymentMethod is null when the id is not in the list. The editor
                            // also receives whether the customer is still New.
                            val args = EditPaymentMethodArgs(paymentMethods, paymentMethod, isNewCustomer)
                            return withEffect(
                                state,
                                NavigateForResult(
                                    BottomSheetDestination(fragmentFactory = EditPaymentMethodFragmentFactory(args, 1)),
                                    false,
                                    EditPaymentMethodKey
                                )
                            )
                        }
                        // Choosing a different method selects it, stores it in bookingInfo, marks
                        // the screen busy with the Loading action and reprices the cart. An id
                        // that is not in the list gives null and clears the selection.
                        val paymentMethod = state.paymentMethodsInfo.allPaymentMethods().firstOrNull { it.id == id }
                        val paymentMethodsInfo = state.paymentMethodsInfo.copy(selectedPaymentMethod = paymentMethod)
                        val newState = BookingConfirm.revalidate(
                            state.copy(
                                bookingInfo = state.bookingInfo.copy(paymentMethod = paymentMethod),
                                paymentMethodsInfo = paymentMethodsInfo,
                                isBookingInProgress = true,
                                topRightAction = BookingConfirmTopRightAction.Loading
                            )
                        )
                        // RefreshCart receives newState.bookingInfo, which already carries the
                        // newly chosen method.
                        return withEffect(newState, RefreshCart(newState.bookingInfo))
                    }
                    val yourInformation = state.yourInformation
                    // Card entry is allowed for New, Existed and ExistedMissingInfo. Idle and
                    // ExistedUpdatingInModal are refused with a logged assertion and no change.
                    if (!(yourInformation is YourInformation.New
                            || yourInformation is YourInformation.Existed
                            || yourInformation is YourInformation.ExistedMissingInfo)
                    ) {
                        AppLogger.error(AssertionException("Failed requirement"))
                        Upd(state, emptySet())
                    } else {
                        // Both existing-customer cases pass their customer id. A New customer has
                        // none, so card entry receives null.
                        val customerId = when (yourInformation) {
                            is YourInformation.Existed -> yourInformation.customer.id
                            is YourInformation.ExistedMissingInfo -> yourInformation.customer.id
                            else -> null
                        }
                        val args = CardEntryArgs(customerId = customerId, payAfterAdding = false)
                        // The selection is cleared and any payment-method error is hidden before
                        // card entry opens, with payAfterAdding false so the added card comes back
                        // to this screen only.
                        val newState = state.copy(
                            paymentMethodsInfo = state.paymentMethodsInfo.copy(selectedPaymentMethod = null),
                            showPaymentMethodError = false
                        )
                        withEffect(
                            newState,
                            NavigateForResult(
                                FragmentDestination(args, fragmentFactory = CardEntryFragmentFactory(args)),
                                false,
                                AddCardKey
                            )
                        )
                    }
                }

                is Msg.OnBookClicked -> {
                    // The booking path depends on the type of the selected method. Each branch
                    // checks the customer state it needs, and on a mismatch it logs and returns
                    // the state unchanged.
                    val paymentMethodsInfo = state.paymentMethodsInfo
                    when (val paymentMethod = paymentMethodsInfo.selectedPaymentMethod) {
                        is PaymentMethod.GooglePay -> withEffect(state, PayWithGoogleEffect.INSTANCE)

                        is PaymentMethod.PayInPerson -> {
                            // BookingConfirm.customerInfo turns yourInformation into CustomerInfo.
                            // A null result means this customer state cannot book, so the branch
                            // refuses.
                            val customerInfo = BookingConfirm.customerInfo(state.yourInformation)
                            if (customerInfo == null) {
                                AppLogger.error(AssertionException("Failed requirement customerInfo != null"))
                                withEffects(state, emptySet())
                            } else if (state.paymentMethodsInfo.reservationMode == ReservationMode.ReservationWithoutPaymentInfo) {
                                // When no payment info is required, the selected PayInPerson value
                                // is booked exactly as it is.
                                BookingConfirm.book(state, BookingConfirmOutcome.Book(customerInfo, paymentMethod))
                            } else if (state.paymentMethodsInfo.reservationMode == ReservationMode.ReservationWithPaymentInfo) {
                                // Keep a card on file: the default card first, else any saved card
                                val defaultCard = state.paymentMethodsInfo.allPaymentMethods().firstOrNull {
                                    (it as? PaymentMethod.PaymentCard)?.card?.isDefault == true
                                }
                                val firstCard = state.paymentMethodsInfo.allPaymentMethods().firstOrNull {
                                    it is PaymentMethod.PaymentCard || it is PaymentMethod.StripeCard
                                }
                                // The default card wins, otherwise the first saved card of either
                                // kind. Examples: [StripeCard A, PaymentCard B (default)] gives B,
                                // and [StripeCard A, PaymentCard B] gives A.
                                val cardMethod = defaultCard ?: firstCard
                                // The card is wrapped according to its type. The cast in the else
                                // branch holds because firstCard matches only PaymentCard or
                                // StripeCard, and defaultCard matches only PaymentCard.
                                val cardOnFile: PaymentMethod.PayInPerson.CardOnFile? = if (cardMethod != null) {
                                    if (cardMethod is PaymentMethod.PaymentCard) {
                                        PaymentMethod.PayInPerson.CardOnFile.SquireCardOnFile(cardMethod)
                                    } else {
                                        PaymentMethod.PayInPerson.CardOnFile.StripeCardOnFile(cardMethod as PaymentMethod.StripeCard)
                                    }
                                } else {
                                    null
                                }
                                // With no card to keep on file, card entry opens in card-on-file
                                // mode with payAfterAdding true. The PaymentMethodAdded handling
                                // below uses that flag to hand the result to the parent instead of
                                // only updating this screen.
                                if (cardOnFile == null) {
                                    // Only an Existed customer passes an id here.
                                    // ExistedMissingInfo and New pass null, unlike the card-entry
                                    // path in OnPaymentMethodClicked, which also gives
                                    // ExistedMissingInfo its id.
                                    val customerId = (state.yourInformation as? YourInformation.Existed)?.customer?.id
                                    val args = CardEntryArgs(
                                        customerId = customerId,
                                        payAfterAdding = true,
                                        isCardOnFile = true
                                    )
                                    return withEffect(
                                        state,
                                        NavigateForResult(
                                            FragmentDestination(args, fragmentFactory = CardEntryFragmentFactory(args)),
                                            false,
                                            CardOnFileKey
                                        )
                                    )
                                }
                                return BookingConfirm.book(
                                    state,
                                    BookingConfirmOutcome.Book(customerInfo, PaymentMethod.PayInPerson(cardOnFile))
                                )
                            } else {
                                // Any other reservation mode lands here, including
                                // ReservationForbidden set by initialUpdate, and pay in person is
                                // then not booked.
                                AppLogger.error(AssertionException("Failed requirement reservationMode is ReservationWithPaymentInfo"))
                                withEffects(state, emptySet())
                            }
                        }

                        is PaymentMethod.PaymentCard -> {
                            val yourInformation = state.yourInformation
                            if (!(yourInformation is YourInformation.Existed
                                    || yourInformation is YourInformation.ExistedMissingInfo)
                            ) {
                                AppLogger.error(AssertionException("Failed requirement yourInformation is Existed or ExistedMissingInfo"))
                                withEffects(state, emptySet())
                            } else {
                                // A saved PaymentCard is booked only for Existed or
                                // ExistedMissingInfo. The !! assumes customerInfo returns a value
                                // for both of these cases.
                                val customerInfo = BookingConfirm.customerInfo(yourInformation)!!
                                BookingConfirm.book(state, BookingConfirmOutcome.Book(customerInfo, paymentMethod))
                            }
                        }

                        is PaymentMethod.StripeCard -> {
                            // A StripeCard is booked only for a New customer.
                            // CustomerInfo.NewCustomer is built directly from the typed contact
                            // details, not through BookingConfirm.customerInfo.
                            val yourInformation = state.yourInformation
                            if (yourInformation !is YourInformation.New) {
                                AppLogger.error(AssertionException("Failed requirement yourInformation is YourInformation.New"))
                                withEffects(state, emptySet())
                            } else {
                                val customerInfo = CustomerInfo.NewCustomer(yourInformation.contactInformation)
                                BookingConfirm.book(state, BookingConfirmOutcome.Book(customerInfo, paymentMethod))
                            }
                        }

                        null -> {
                            // With nothing selected and some methods listed, booking is refused
                            // and logged. With no methods at all, card entry opens under
                            // AddCardToPayKey with payAfterAdding true, so paying follows adding
                            // the card.
                            if (paymentMethodsInfo.allPaymentMethods().isNotEmpty()) {
                                AppLogger.error(AssertionException("Failed requirement paymentMethods empty"))
                                withEffects(state, emptySet())
                            } else {
                                val customerId = (state.yourInformation as? YourInformation.Existed)?.customer?.id
                                val args = CardEntryArgs(customerId = customerId, payAfterAdding = true)
                                withEffect(
                                    state,
                                    NavigateForResult(
                                        FragmentDestination(args, fragmentFactory = CardEntryFragmentFactory(args)),
                                        false,
                                        AddCardToPayKey
                                    )
                                )
                            }
                        }
                    }
                }

                is Msg.OnTaxesAndFeesClicked -> {
                    // Needs priceInformation from a priced cart. The breakdown opens only when
                    // taxesAndFees is not zero, so with an amount of 0L a click leaves the state
                    // as it is and emits nothing.
                    val priceInformation = state.bookingInfo.priceInformation
                    if (priceInformation == null) {
                        AppLogger.error(AssertionException("Failed requirement"))
                        Upd(state, emptySet())
                    } else if (priceInformation.taxesAndFees.amount != 0L) {
                        val args = TaxesAndFeesArgs(priceInformation)
                        withEffect(
                            state,
                            NavigateForResult(
                                FragmentDestination(args, fragmentFactory = TaxesAndFeesFragmentFactory(args)),
                                false,
                                TaxesAndFeesKey
                            )
                        )
                    } else {
                        withEffects(state, emptySet())
                    }
                }

                is Msg.GooglePayAvailability -> {
                    val isAvailable = msg.isAvailable
                    // Availability is stored either way. PrepareGooglePayEffect is emitted only
                    // when isAvailable is true, so an unavailable result prepares nothing.
                    val effects: Set<Effect> = if (isAvailable) setOf(PrepareGooglePayEffect) else emptySet()
                    val newState = state.copy(
                        paymentMethodsInfo = state.paymentMethodsInfo.copy(isGooglePayAvailable = isAvailable)
                    )
                    Upd(newState, effects)
                }

                is Msg.ContactInformationMsg -> {
                    val contactMsg = msg.msg
                    // Form messages are reduced only while a form is editable. ExistedMissingInfo
                    // edits its prefilled copy and keeps the original customer, New edits its own
                    // form, and any other case gives null and is logged.
                    val yourInformation = when (val current = state.yourInformation) {
                        is YourInformation.ExistedMissingInfo -> {
                            val contactState = ContactInformation.reduce(current.editContactInformation, contactMsg)
                            YourInformation.ExistedMissingInfo(current.customer, contactState)
                        }
                        is YourInformation.New -> {
                            val contactState = ContactInformation.reduce(current.contactInformation, contactMsg)
                            YourInformation.New(contactState)
                        }
                        else -> null
                    }
                    if (yourInformation == null) {
                        AppLogger.error(AssertionException("Failed requirement"))
                        withEffects(state, emptySet())
                    } else {
                        // revalidate runs after each form change, so anything it derives follows
                        // the latest input.
                        withEffects(
                            BookingConfirm.revalidate(state.copy(yourInformation = yourInformation)),
                            emptySet()
                        )
                    }
                }

                is Msg.GooglePayResult -> {
                    // Idle changes nothing. Failure is logged as a warning and shown under
                    // GooglePayErrorKey. Success fills in missing contact details where needed and
                    // then books.
                    when (val result = msg.result) {
                        is GooglePayService.PaymentResult2.Idle -> Upd(state, emptySet())

                        is GooglePayService.PaymentResult2.Failure -> {
                            AppLogger.warn(result.exception)
                            withEffect(state, ShowErrorEffect(result.exception, GooglePayErrorKey))
                        }

                        is GooglePayService.PaymentResult2.Success -> {
                            var yourInformation = state.yourInformation
                            // Only a New customer takes contact details from Google Pay, and
                            // existing customers keep their stored data. The phone is used as
                            // received, without the formatter that is applied to stored customers.
                            if (yourInformation is YourInformation.New) {
                                // Fill the new customer's contact details from Google Pay
                                val googleCustomer = result.customer
                                val firstName = googleCustomer.firstName
                                val lastName = googleCustomer.lastName
                                val email = googleCustomer.email
                                val phone = googleCustomer.phone
                                val contactState = ContactInformation.State(
                                    firstName = firstName,
                                    lastName = lastName,
                                    phoneNumberFormatted = phone,
                                    email = email
                                )
                                yourInformation = yourInformation.copy(contactInformation = contactState)
                            }
                            // customerInfo is derived from the possibly updated yourInformation.
                            // The same value is written into state before booking, so the state
                            // and the outcome match.
                            val customerInfo = BookingConfirm.customerInfo(yourInformation)
                            if (customerInfo == null) {
                                AppLogger.error(AssertionException("Failed requirement"))
                                withEffects(state, emptySet())
                            } else {
                                // A new GooglePay value carrying the returned token becomes the
                                // payment method of the booking outcome.
                                val googlePay = PaymentMethod.GooglePay(result.paymentToken)
                                BookingConfirm.book(state.copy(yourInformation = yourInformation), BookingConfirmOutcome.Book(customerInfo, googlePay))
                            }
                        }
                    }
                }

                is Msg.OnEditYourInfoClicked -> {
                    val customer = (state.yourInformation as YourInformation.Existed).customer
                    val args = EditYourInfoArgs(customer)
                    withEffect(
                        state,
                        NavigateForResult(
                            BottomSheetDestination(fragmentFactory = EditYourInfoFragmentFactory(args, 2)),
                            false,
                            EditYourInfoKey
                        )
                    )
                }

                is Msg.ScreenResultReceived -> {
                    // Shared target for every path below that ends a busy phase by putting the
                    // close action back.
                    val close = BookingConfirmTopRightAction.Close
                    when (val result = msg.result) {
                        is ScreenResult.PaymentMethodAdded -> {
                            // A LinkedHashSet keeps effects in the order they are added: card
                            // reload, success alert, cart refresh and parent notification.
                            val effects = LinkedHashSet<Effect>()
                            // lce is checked in the order error, loading, data. Its data is read
                            // with !! only when neither error nor loading is set.
                            val lce = result.result
                            var newState: State
                            if (lce.error != null) {
                                // With payAfterAdding the state is left as it is and the parent
                                // gets the outcome below. Otherwise the pending method is cleared,
                                // the busy flag is reset, close is restored and the error is
                                // shown.
                                newState = if (result.payAfterAdding) {
                                    state
                                } else {
                                    BookingConfirm.revalidate(
                                        state.copy(
                                            paymentMethodsInfo = state.paymentMethodsInfo.copy(pendingPaymentMethod = null),
                                            isBookingInProgress = false,
                                            topRightAction = close
                                        )
                                    )
                                }
                                if (!result.payAfterAdding) {
                                    val error = result.result.error!!
                                    effects.add(ShowErrorEffect(error, AddPaymentMethodErrorKey))
                                }
                            } else if (lce.loading) {
                                // While the card is being saved, the pending method is shown and
                                // the screen is marked busy. This happens only when not paying
                                // right after adding.
                                newState = if (result.payAfterAdding) {
                                    state
                                } else {
                                    BookingConfirm.revalidate(
                                        state.copy(
                                            paymentMethodsInfo = state.paymentMethodsInfo.copy(
                                                pendingPaymentMethod = result.pendingPaymentMethod
                                            ),
                                            isBookingInProgress = true,
                                            topRightAction = BookingConfirmTopRightAction.Loading
                                        )
                                    )
                                }
                            } else {
                                val paymentMethod = lce.data!!

                                // A Stripe card may come directly or as the card kept on file
                                var stripeCard = paymentMethod as? PaymentMethod.StripeCard
                                if (stripeCard == null) {
                                    val cardOnFileMethod = (paymentMethod as? PaymentMethod.PayInPerson)
                                        ?.cardOnFile
                                        ?.paymentMethod()
                                    stripeCard = cardOnFileMethod as? PaymentMethod.StripeCard
                                }
                                // The edited card is replaced by removing the old entry by
                                // equality and appending the new one. For example, editing A into
                                // A2 in [A, B] gives [B, A2]. If the removal fails, both entries
                                // stay and only a log line is written.
                                val stripeCards = if (stripeCard == null) {
                                    state.paymentMethodsInfo.stripeCards
                                } else {
                                    val list = state.paymentMethodsInfo.stripeCards.toMutableList()
                                    val stripeCardMethodToEdit = result.stripeCardMethodToEdit
                                    if (stripeCardMethodToEdit != null && !list.remove(stripeCardMethodToEdit)) {
                                        AppLogger.log("Couldn't remove stripeCardMethodToEdit so we might have duplicates on UI")
                                    }
                                    list.add(stripeCard)
                                    list
                                }

                                var paymentCard = paymentMethod as? PaymentMethod.PaymentCard
                                if (paymentCard == null) {
                                    val cardOnFileMethod = (paymentMethod as? PaymentMethod.PayInPerson)
                                        ?.cardOnFile
                                        ?.paymentMethod()
                                    paymentCard = cardOnFileMethod as? PaymentMethod.PaymentCard
                                }
                                // The new card's data is appended to paymentCards. For existing
                                // customers, LoadPaymentCards below also reloads the list.
                                val paymentCards = if (paymentCard == null) {
                                    state.paymentMethodsInfo.paymentCards
                                } else {
                                    state.paymentMethodsInfo.paymentCards + paymentCard.card
                                }

                                // The added method becomes the selection and goes into
                                // bookingInfo, and the pending placeholder is cleared.
                                val paymentMethodsInfo = state.paymentMethodsInfo.copy(
                                    selectedPaymentMethod = paymentMethod,
                                    pendingPaymentMethod = null,
                                    stripeCards = stripeCards,
                                    paymentCards = paymentCards
                                )
                                newState = state.copy(
                                    bookingInfo = state.bookingInfo.copy(paymentMethod = paymentMethod),
                                    paymentMethodsInfo = paymentMethodsInfo
                                )
                                // Revalidation is skipped when paying right after adding, matching
                                // the error and loading branches that leave state alone in that
                                // mode.
                                if (!result.payAfterAdding) {
                                    newState = BookingConfirm.revalidate(newState)
                                }
                                // Cards are reloaded only for a PaymentCard and an existing
                                // customer, with a success alert unless paying right after. Both
                                // accepted customer cases carry a customer, so the null check
                                // guards only the else of the when.
                                if (paymentCard != null) {
                                    val yourInformation = state.yourInformation
                                    val isExisted = yourInformation is YourInformation.Existed
                                    if (isExisted || yourInformation is YourInformation.ExistedMissingInfo) {
                                        val customer = when {
                                            isExisted -> (yourInformation as YourInformation.Existed).customer
                                            yourInformation is YourInformation.ExistedMissingInfo -> yourInformation.customer
                                            else -> null
                                        }
                                        if (customer == null) {
                                            AppLogger.error(AssertionException("Failed requirement"))
                                            return withEffects(newState, emptySet())
                                        }
                                        effects.add(LoadPaymentCards(customer.id))
                                        if (!result.payAfterAdding) {
                                            val text = Text.ResText(R.string.card_entry_alert_success_card_added)
                                            effects.add(ShowAlertEffect(text, Severity.Success, CardAddedAlertKey))
                                        }
                                    }
                                }
                                // The cart is repriced with the new method only when this screen
                                // keeps control, that is, when payAfterAdding is false.
                                if (!result.payAfterAdding) {
                                    effects.add(RefreshCart(newState.bookingInfo))
                                }
                            }
                            // In pay-after-adding mode the whole result is passed to the parent as
                            // a PaymentMethodResult for each phase, error and loading as well as
                            // data. customerInfo is read from the state before this message.
                            if (result.payAfterAdding) {
                                val customerInfo = BookingConfirm.customerInfo(state.yourInformation)
                                if (customerInfo == null) {
                                    AppLogger.error(AssertionException("Failed requirement"))
                                    return withEffects(newState, emptySet())
                                }
                                val outcome = BookingConfirmOutcome.PaymentMethodResult(customerInfo, result.result)
                                effects.add(NotifyParentEffect(outcome))
                            }
                            withEffects(newState, effects)
                        }

                        is ScreenResult.RetryCart -> {
                            // Hides the cart error and retries pricing with the current
                            // bookingInfo.
                            val newState = state.copy(showCartError = false)
                            withEffect(newState, RefreshCart(state.bookingInfo))
                        }

                        is ScreenResult.CustomerUpdated -> {
                            // Only Existed and ExistedUpdatingInModal carry a customer to fall
                            // back on. The other three cases are logged as unexpected and change
                            // nothing.
                            val customer: Customer? = when (val yourInformation = state.yourInformation) {
                                is YourInformation.Existed -> yourInformation.customer
                                is YourInformation.ExistedUpdatingInModal -> yourInformation.customer
                                is YourInformation.ExistedMissingInfo,
                                is YourInformation.Idle,
                                is YourInformation.New -> null
                            }
                            if (customer == null) {
                                AppLogger.error(AssertionException("Failed requirement"))
                                withEffects(state, emptySet())
                            } else {
                                val lce = result.result
                                // On an error the screen returns to Existed with the customer
                                // taken from state, clears the busy flag and shows close again.
                                if (lce.error != null) {
                                    withEffects(
                                        state.copy(
                                            yourInformation = YourInformation.Existed(customer),
                                            isBookingInProgress = false,
                                            topRightAction = close
                                        ),
                                        emptySet()
                                    )
                                } else if (lce.loading) {
                                    // While loading, data carries the edited customer. It is kept
                                    // next to the current one in ExistedUpdatingInModal while the
                                    // screen stays busy.
                                    val updatedCustomer = result.result.data!!
                                    withEffects(
                                        state.copy(
                                            yourInformation = YourInformation.ExistedUpdatingInModal(customer, updatedCustomer),
                                            isBookingInProgress = true,
                                            topRightAction = BookingConfirmTopRightAction.Loading
                                        ),
                                        emptySet()
                                    )
                                } else {
                                    // Show success, then switch back to close after a second
                                    withEffects(
                                        state.copy(
                                            yourInformation = YourInformation.Existed(customer),
                                            isBookingInProgress = false,
                                            topRightAction = BookingConfirmTopRightAction.Success
                                        ),
                                        setOf(ChangeTopRightActionEffect(close, 1000L))
                                    )
                                }
                            }
                        }

                        is ScreenResult.AddPaymentMethodClicked -> {
                            // The parent receives the customer id for both existing cases and null
                            // otherwise. This screen opens nothing itself here.
                            val customerId = when (val yourInformation = state.yourInformation) {
                                is YourInformation.Existed -> yourInformation.customer.id
                                is YourInformation.ExistedMissingInfo -> yourInformation.customer.id
                                else -> null
                            }
                            withEffect(state, NotifyParentEffect(BookingConfirmOutcome.AddPaymentMethod(customerId)))
                        }

                        is ScreenResult.PaymentMethodSelected -> {
                            // Same handling as tapping a different method on this screen: select
                            // it, store it in bookingInfo, mark the screen busy and reprice the
                            // cart.
                            val paymentMethodsInfo = state.paymentMethodsInfo.copy(
                                selectedPaymentMethod = result.paymentMethod
                            )
                            val newState = BookingConfirm.revalidate(
                                state.copy(
                                    bookingInfo = state.bookingInfo.copy(paymentMethod = result.paymentMethod),
                                    paymentMethodsInfo = paymentMethodsInfo,
                                    isBookingInProgress = true,
                                    topRightAction = BookingConfirmTopRightAction.Loading
                                )
                            )
                            withEffect(newState, RefreshCart(newState.bookingInfo))
                        }

                        is ScreenResult.EditStripeCard -> {
                            // Opens card entry for the Stripe card carried by the result. Its
                            // outcome returns under EditStripeCardKey.
                            val args = CardEntryArgs(null, result.card, false)
                            withEffect(
                                state,
                                NavigateForResult(
                                    FragmentDestination(args, fragmentFactory = CardEntryFragmentFactory(args)),
                                    false,
                                    EditStripeCardKey
                                )
                            )
                        }

                        is ScreenResult.CodeApplied -> {
                            val code = result.code
                            val bookingInfo = state.bookingInfo
                            val priceInformation = bookingInfo.priceInformation
                            // Only one code is applied at a time, and a code that arrives while
                            // another is being applied is dropped. If priceInformation is null,
                            // the ?. copy leaves it null, so the code is sent in ApplyCodeEffect
                            // but not recorded in state.
                            if (priceInformation?.currentlyApplyingCode != null) {
                                withEffects(state, emptySet())
                            } else {
                                val newState = BookingConfirm.revalidate(
                                    state.copy(
                                        bookingInfo = bookingInfo.copy(
                                            priceInformation = priceInformation?.copy(currentlyApplyingCode = code)
                                        ),
                                        isBookingInProgress = true,
                                        topRightAction = BookingConfirmTopRightAction.Loading
                                    )
                                )
                                // ApplyCodeEffect receives the already updated state, so it sees
                                // currentlyApplyingCode and the busy flags set just above.
                                withEffect(newState, ApplyCodeEffect(newState, code))
                            }
                        }
                    }
                }

                is Msg.SetTopRightAction -> withEffects(
                    state.copy(topRightAction = msg.action),
                    emptySet()
                )

                is Msg.OnInfoClicked -> {
                    // No info sheet is opened for pay in person. Otherwise it reuses the
                    // taxes-and-fees factory with the current price information, which must not be
                    // null because of the !!.
                    if (state.paymentMethodsInfo.selectedPaymentMethod is PaymentMethod.PayInPerson) {
                        AppLogger.error(AssertionException("Failed requirement"))
                        withEffects(state, emptySet())
                    } else {
                        withEffect(
                            state,
                            NavigateForResult(
                                BottomSheetDestination(fragmentFactory = TaxesAndFeesFragmentFactory(TaxesAndFeesArgs(state.bookingInfo.priceInformation!!))),
                                false,
                                InfoSheetKey
                            )
                        )
                    }
                }

                is Msg.OnDismissRequested -> update(Msg.OnCancelClicked, state)

                is Msg.OnAddCodeClicked -> withEffect(
                    state,
                    NavigateForResult(BottomSheetDestination(fragmentFactory = PromoCodeSheetFactory), false, AddCodeKey)
                )

                // The code leaves the order and the cart is priced again without it.
                is Msg.OnPromoOrGiftCardDeleted -> {
                    // The id GIFT_CARD clears the gift card and any other id clears the promo
                    // code. Unlike a method change, this does not set the busy flag or the loading
                    // action before the cart refresh.
                    val selection = state.bookingInfo.orderSelection
                    val bookingInfo = state.bookingInfo.copy(
                        orderSelection = if (msg.id == "GIFT_CARD") selection.copy(giftCard = null) else selection.copy(promoCode = null)
                    )
                    withEffect(state.copy(bookingInfo = bookingInfo), RefreshCart(bookingInfo))
                }

                is Msg.BookingStatus -> BookingConfirm.onBookingStatus(state, msg)

                is Msg.BookingResult -> BookingConfirm.onBookingResult(state, msg)

                is Msg.PaymentConfirmationResult -> BookingConfirm.onPaymentConfirmationResult(state, msg)
            }
        }
    }
}
