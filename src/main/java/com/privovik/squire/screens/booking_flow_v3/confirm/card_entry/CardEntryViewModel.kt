/*
 * Runs the card entry screen as an update loop in which each message and the current state produce
 * a new state and a set of effects. Edits to the card fields set whether the form is valid. Submit
 * sends a loading output to the parent and then either reuses a Stripe card already held in state
 * or asks for the card to be saved. The result comes back as CardSaved or StripeTokenCreated.
 * Either one sends a success or error output to the parent and may exit the screen.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.card_entry

import androidx.lifecycle.SavedStateHandle

import com.privovik.SquireHobokenHair.R
import com.privovik.common.event.Event
import com.privovik.common.utils.AssertionException
import com.privovik.resources.Text
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod

import effects.AssertionFailedStore
import effects.DismissStore
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.CardEntry.OutputEffect
import effects.SaveCardForCustomer
import effects.SaveNewCard
import effects.SuccessStore

import app.errors.Lce
import app.errors.Result2

import logging.AppLogger
import logging.reportException

import mvu.Upd

import app.navigation.ExitEffect

import app.payment.toStripeCardInfo

import updates.Exit
import updates.updOf

import app.viewmodel.StateViewModel

import javax.inject.Inject

/**
 * The first update starts with no effects. The second lambda wraps a given state in an update with
 * no effects. The third lambda handles every message.
 */
class CardEntryViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  deps: CardEntry.Deps
) : StateViewModel<CardEntry.State, CardEntry.Msg, CardEntry.Deps>(
  Upd(initialState(deps), emptySet()),
  { state -> updOf(state, emptySet()) },
  { msg, state ->
    CardEntry.run {
      when (msg) {
        is CardEntry.Msg.CardParamsChanged -> {
          val cardParams = msg.params
          // Validity and error both follow whether params are null. Null params give cardValid
          // false and the invalid-card text. Any non-null params clear the error.
          val newState = state.copy(
            cardParams = cardParams,
            cardValid = cardParams != null,
            error = if (cardParams != null) {
              null
            } else {
              Text.ResText(R.string.payment_invalid_card)
            }
          )
          Upd(newState, emptySet())
        }

        is CardEntry.Msg.Submit -> {
          // Submit requires cardParams from an earlier CardParamsChanged; if they are still null,
          // this throws.
          val cardParams = state.cardParams!!
          val args = state.args

          // report the loading state to the parent before anything else
          val loadingOutput = OutputEffect(
            CardEntry.CardEntryOutput.Data(
              cardState = Lce(null, null, true),
              cardInfo = cardParams.toStripeCardInfo(),
              shouldBookDirectly = args.shouldBookDirectly,
              existingCard = state.stripeCard
            )
          )

          // The card is reused only when all of these hold: it was saved, the flow reserves with a
          // card, it books directly, there is no customer id, and the stored card's info equals
          // the card just entered. Changing any one field of the card therefore leads to a new
          // save.
          val isAlreadyCreatedScenario =
            state.isSaved && args.reserveWithCard && args.shouldBookDirectly
              && args.customerId == null
              && state.stripeCard?.cardInfo == cardParams.toStripeCardInfo()

          // No save effect is issued here, so no CardSaved or StripeTokenCreated message follows,
          // and isSaving is left as it was.
          if (isAlreadyCreatedScenario) {
            AppLogger.logger.info("ReserveWithCard signed out retry scenario detected, reusing existing StripeCard...")
            val existingCard = state.stripeCard!!

            // Both outputs go out in the same update: the loading output is added first and the
            // success built from the stored card second.
            Upd(
              state,
              setOf(
                loadingOutput,
                OutputEffect(
                  CardEntry.CardEntryOutput.Data(
                    cardState = Lce.success(
                      PaymentMethod.PayInPerson(
                        PaymentMethod.PayInPerson.CardOnFile.StripeCardOnFile(existingCard)
                      )
                    ),
                    cardInfo = existingCard.cardInfo,
                    shouldBookDirectly = state.args.shouldBookDirectly,
                    existingCard = state.stripeCard
                  )
                )
              )
            )
          } else {
            // attempt to save the card
            Upd(
              state.copy(isSaving = true),
              buildSet {
                // A null customer id and an empty string both lead to SaveNewCard; only a
                // non-empty id saves the card to the customer.
                val cust = args.customerId
                if (cust.isNullOrEmpty()) {
                  add(SaveNewCard(cardParams))
                } else {
                  add(SaveCardForCustomer(cust, cardParams))
                }
                add(loadingOutput)
              }
            )
          }
        }

        is CardEntry.Msg.CardSaved -> {
          // Without a customer id, a CardSaved message breaks this screen's rules, so it reports
          // an AssertionException and exits with AssertionFailedStore whatever the result was.
          if (state.args.customerId.isNullOrEmpty()) {
            val ex = AssertionException("Failed requirement")
            AppLogger.logger.reportException(ex)
            Exit(state, ExitEffect(AssertionFailedStore))
          } else {
            when (val result = msg.result) {
              is Result2.Success -> {
                val card = result.value
                Update@ Upd(
                  state.copy(isSaving = false, isDone = true),
                  buildSet {
                    add(
                      OutputEffect(
                        CardEntry.CardEntryOutput.Data(
                          cardState = Lce.success(
                            PaymentMethod.PaymentCard(card)
                              .toPaymentMethod(state.args.reserveWithCard)
                          ),
                          cardInfo = state.cardParams!!.toStripeCardInfo(),
                          shouldBookDirectly = state.args.shouldBookDirectly,
                          existingCard = state.stripeCard
                        )
                      )
                    )
                    // A successful customer save always closes the screen with SuccessStore after
                    // the output is sent.
                    add(ExitEffect(SuccessStore))
                  }
                )
              }

              is Result2.Failure -> {
                val error = result.error
                // On failure the screen stays open and isSaving is cleared, so the user can submit
                // again; only an error output is sent.
                Upd(
                  state.copy(isSaving = false),
                  buildSet {
                    add(
                      OutputEffect(
                        CardEntry.CardEntryOutput.Data(
                          cardState = Lce.error(error),
                          cardInfo = state.cardParams!!.toStripeCardInfo(),
                          shouldBookDirectly = state.args.shouldBookDirectly,
                          existingCard = state.stripeCard
                        )
                      )
                    )
                  }
                )
              }
            }
          }
        }

        is CardEntry.Msg.StripeTokenCreated -> {
          when (val result = msg.result) {
            is Result2.Success -> {
              val cardToken = result.value
              val card = PaymentMethod.StripeCard(cardToken, state.cardParams!!.toStripeCardInfo())
              // Here the check is customerId == null, while Submit's save branch uses
              // isNullOrEmpty. An empty-string id therefore does not count as the deferred flow.
              val isDeferredFlow = state.args.reserveWithCard && state.args.shouldBookDirectly
                && state.args.customerId == null

              // In the deferred flow the first token is stored as stripeCard and later tokens do
              // not replace it. This stored card is what Submit's reuse check compares against.
              Upd(
                state.copy(
                  stripeCard = if (isDeferredFlow && state.stripeCard == null) {
                    card
                  } else {
                    state.stripeCard
                  },
                  isSaving = false,
                  isDone = true
                ),
                buildSet {
                  // existingCard reads state from before this update, so on the first deferred
                  // token it is still null.
                  add(
                    OutputEffect(
                      CardEntry.CardEntryOutput.Data(
                        cardState = Lce.success(
                          card.toPaymentMethod(state.args.reserveWithCard)
                        ),
                        cardInfo = card.cardInfo,
                        shouldBookDirectly = state.args.shouldBookDirectly,
                        existingCard = state.stripeCard
                      )
                    )
                  )

                  // In the deferred flow the screen is not dismissed. It stays open holding the
                  // stored card, so a later Submit with the same card can reuse it.
                  if (!isDeferredFlow) {
                    add(ExitEffect(DismissStore))
                  }
                }
              )
            }

            is Result2.Failure -> {
              val error = result.error
              Upd(
                state.copy(isSaving = false),
                buildSet {
                  add(
                    OutputEffect(
                      CardEntry.CardEntryOutput.Data(
                        cardState = Lce.error(error),
                        cardInfo = state.cardParams!!.toStripeCardInfo(),
                        shouldBookDirectly = state.args.shouldBookDirectly,
                        existingCard = state.stripeCard
                      )
                    )
                  )
                }
              )
            }
          }
        }
      }
    }
  },
  deps,
  savedStateHandle
) {
  companion object {
    /**
     * shouldBookDirectly true gives IN_MODAL and false gives IN_PARENT. If args have a prefilled
     * card, its info is wrapped in an Event; with no card the event is null.
     */
    private fun initialState(deps: CardEntry.Deps): CardEntry.State {
      val args = deps.cardEntryArgs

      return CardEntry.State(
        args = args,
        presentation = if (args.shouldBookDirectly) {
          CardEntry.Presentation.IN_MODAL
        } else {
          CardEntry.Presentation.IN_PARENT
        },
        stripeCard = args.stripeCard,
        initialCardInfoEvent = args.stripeCard?.cardInfo?.let { Event(it) }
      )
    }
  }
}
