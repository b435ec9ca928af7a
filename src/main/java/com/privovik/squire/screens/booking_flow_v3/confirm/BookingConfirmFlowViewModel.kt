/*
 * Runs a booking confirmation flow as a message-driven view model whose state stays at its
 * default. Child screens (edit info, card entry, the confirm screen, OTP, payment-method editing
 * and promo code) report through listener callbacks. Each callback wraps its output in a
 * BookingConfirmFlow.Msg and dispatches it, and the update function turns that message into one
 * effect. Most messages become inputs for the confirm store, the confirm screen's results become
 * ConfirmStateEffect values, and one case opens card entry. Every branch returns the incoming
 * state unchanged.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm

import androidx.lifecycle.SavedStateHandle
import base.BaseFragmentFactory
import app.bookingconfirm.BookingConfirmEffects
import app.bookingconfirm.BookingConfirmStore
import bookingconfirm.ConfirmStateEffect
import bookingconfirm.NavigationMode
import bookingconfirm.RootMode
import app.bookingconfirm.SendOtpFlowResultInput as SendOtpResultInputs
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.CardEntry
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.data.CardEntryArgs
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import com.privovik.squire.screens.otp.OtpFlow
import app.fragments2.CardEntryFragmentFactory
import destinations.FragmentDestination
import mvu.Upd
import navigation.NavigateToFragment
import app.navigation.NewRootEffect
import shimmer.IconShimmerItem
import app.mvu.withEffect
import app.viewmodel.StateViewModel
import javax.inject.Inject

/**
 * The first argument is the starting Upd: the DEFAULT state with a NewRootEffect that shows a
 * shimmer placeholder fragment in RootMode, plus BookingConfirmEffects. The second maps a given
 * state to that same state with BookingConfirmEffects attached. The third is the update function.
 * Its when expressions have no else branches, so every Msg subtype and every listed output subtype
 * must be covered, and a new subtype will not compile until it is routed. HandleInput's Completed,
 * for example, becomes the store's AddPaymentMethod input.
 */
class BookingConfirmFlowViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle, deps: BookingConfirmFlow.Deps,
) : StateViewModel<BookingConfirmFlow.State, BookingConfirmFlow.Msg, BookingConfirmFlow.Deps>(
    Upd(
        BookingConfirmFlow.State.DEFAULT, setOf(

            NewRootEffect(

                BaseFragmentFactory(item = IconShimmerItem(1)),

                RootMode,
            ),

            BookingConfirmEffects,
        )
    ), { state: BookingConfirmFlow.State ->

        withEffect(state, BookingConfirmEffects)
    }, { name: BookingConfirmFlow.Msg, state: BookingConfirmFlow.State ->

        // Routes each child screen's output to the matching effect
        when (name) {


            is BookingConfirmFlow.Msg.EditYourInfoResult -> when (val output = name.output) {

                is EditYourInfo.Effect.CustomerUpdate ->

                    withEffect(
                        state,

                        BookingConfirmStore(

                            BookingConfirm.BookingConfirmInput.CustomerUpdate(

                                lce = output.customerLce,
                            )
                        )
                    )
            }

            is BookingConfirmFlow.Msg.CardEntryResult -> when (val output = name.output) {

                is CardEntry.CardEntryOutput.Saved ->

                    withEffect(
                        state,

                        BookingConfirmStore(

                            BookingConfirm.BookingConfirmInput.PaymentMethodCreation(

                                paymentMethodLce = output.paymentMethodLce,

                                stripeCard = output.stripeCard,

                                hasCaptcha = output.hasCaptcha,

                                previousPaymentMethod = output.previousPaymentMethod,
                            )
                        )
                    )
            }

            is BookingConfirmFlow.Msg.BookingConfirmResult -> when (val output = name.output) {

                is BookingConfirm.BookingConfirmOutput.ConfirmationSucceeded ->

                    withEffect(
                        state,

                        ConfirmStateEffect(
                            BookingConfirmFlow.ConfirmState.ConfirmationSucceeded(
                                customerInfo = output.customerInfo,

                                paymentMethod = output.paymentMethod,
                            )
                        )
                    )

                is BookingConfirm.BookingConfirmOutput.ConfirmationInProgressWithNewPaymentMethod ->

                    withEffect(
                        state,

                        ConfirmStateEffect(
                            BookingConfirmFlow.ConfirmState.ConfirmationInProgress(
                                customerInfo = output.customerInfo,

                                paymentMethod = output.paymentMethod,
                            )
                        )
                    )

                is BookingConfirm.BookingConfirmOutput.CreateNewCreditCard -> {


                    // This branch asks for a new card, so isEdit is false. The card owner from the
                    // confirm screen's output is carried into the card entry arguments.
                    val args = CardEntryArgs(

                        cardOwner = output.cardOwner,

                        isEdit = false,
                    )


                    // The same args object feeds both this factory and the destination below, so
                    // both describe one screen with identical arguments.
                    val cardFactory = CardEntryFragmentFactory(args)


                    // Card entry is pushed without replacing the root, because rootRequired is
                    // false. This differs from the NewRootEffect the flow starts with, and it uses
                    // NavigationMode rather than RootMode.
                    withEffect(
                        state,
                        NavigateToFragment(
                            fragmentFactory = FragmentDestination(args, cardFactory),

                            rootRequired = false,

                            mode = NavigationMode
                        )
                    )
                }

                is BookingConfirm.BookingConfirmOutput.CartUpdated ->

                    withEffect(
                        state,

                        ConfirmStateEffect(
                            BookingConfirmFlow.ConfirmState.CartUpdated(
                                bookingInfo = output.bookingInfo
                            )
                        )
                    )

                is BookingConfirm.BookingConfirmOutput.NoOpOutcome ->

                    withEffect(
                        state,

                        ConfirmStateEffect(
                            BookingConfirmFlow.ConfirmState.Initial
                        )
                    )
            }

            is BookingConfirmFlow.Msg.HandleInput -> when (name.input) {

                is BookingConfirmFlow.Completion.Completed -> withEffect(
                    state,

                    BookingConfirmStore(
                        BookingConfirm.BookingConfirmInput.AddPaymentMethod
                    )
                )
            }

            is BookingConfirmFlow.Msg.OtpFlowResult ->

                withEffect(
                    state,

                    SendOtpResultInputs(

                        output = name.output
                    )
                )

            is BookingConfirmFlow.Msg.EditPaymentMethodResult -> when (val output = name.output) {

                is EditPaymentMethod.EditPaymentMethodOutput.Dismissed ->

                    withEffect(
                        state,

                        BookingConfirmStore(
                            BookingConfirm.BookingConfirmInput.DismissPaymentMethods
                        )
                    )

                // The add row: the confirm screen opens card entry, as for its own add.
                is EditPaymentMethod.EditPaymentMethodOutput.AddPaymentMethod ->
                    withEffect(state, BookingConfirmStore(BookingConfirm.BookingConfirmInput.AddPaymentMethod))

                is EditPaymentMethod.EditPaymentMethodOutput.PaymentMethodPicked ->

                    withEffect(
                        state,

                        BookingConfirmStore(

                            BookingConfirm.BookingConfirmInput.PaymentMethodSelected(
                                paymentMethod = output.paymentMethod
                            )
                        )
                    )

                is EditPaymentMethod.EditPaymentMethodOutput.StripeCardEdited ->

                    withEffect(
                        state,

                        BookingConfirmStore(

                            BookingConfirm.BookingConfirmInput.EditStripeCard(

                                paymentToEdit = output.card
                            )
                        )
                    )
            }

            is BookingConfirmFlow.Msg.PromoCodeResult -> when (val cmd = name.output) {

                is BookingPromoCode.Cmd.ApplyCode -> withEffect(
                    state,

                    BookingConfirmStore(

                        BookingConfirm.BookingConfirmInput.ApplyPromoCode(cmd.code)
                    )
                )
            }
        }
    }, deps, savedStateHandle,

), EditYourInfo.Listener, CardEntry.Listener, BookingConfirm.Listener, OtpFlow.OtpFlowListener,
    EditPaymentMethod.Listener, BookingPromoCode.Listener {

    // Each listener method below only wraps the child's output in its matching Msg and dispatches
    // it, so all routing decisions stay in the update function.
    override fun onEditPaymentMethodResult(output: EditPaymentMethod.EditPaymentMethodOutput) {

        // The EditPaymentMethodResult branch turns dismissed, add, pick and card-edit outputs each
        // into a different confirm store input.
        dispatch(BookingConfirmFlow.Msg.EditPaymentMethodResult(output))
    }

    // ApplyCode is the only branch, so it is the only Cmd subtype. Its code is forwarded unchanged
    // as ApplyPromoCode.
    override fun onPromoCodeResult(output: BookingPromoCode.Cmd) {

        dispatch(BookingConfirmFlow.Msg.PromoCodeResult(output))
    }

    // OTP outcomes are not inspected here. The whole outcome goes into SendOtpResultInputs, an
    // import alias of SendOtpFlowResultInput, so any branching on the outcome happens where that
    // effect is handled.
    override fun onOutcome(output: OtpFlow.OtpFlowOutcome) {

        dispatch(BookingConfirmFlow.Msg.OtpFlowResult(output))
    }

    // CustomerUpdate carries the customer Lce, which is passed on as the confirm store's
    // CustomerUpdate input.
    override fun onEditYourInfo(output: EditYourInfo.Effect) {

        dispatch(BookingConfirmFlow.Msg.EditYourInfoResult(output))
    }

    // Only the confirm screen's outputs produce ConfirmStateEffect. NoOpOutcome resets the state
    // to Initial. ConfirmationInProgressWithNewPaymentMethod is reported as plain
    // ConfirmationInProgress with the same customer info and payment method.
    override fun onBookingConfirmResult(output: BookingConfirm.BookingConfirmOutput) {
        dispatch(BookingConfirmFlow.Msg.BookingConfirmResult(output))
    }

    // Saved is the only card entry output handled. Its payment-method Lce, card, captcha flag and
    // previous payment method all go into one PaymentMethodCreation input.
    override fun onCardEntryResult(output: CardEntry.CardEntryOutput) {

        dispatch(BookingConfirmFlow.Msg.CardEntryResult(output))
    }
}
