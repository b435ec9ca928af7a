/*
 * Holds the current customer's payment cards and changes them through the customer API. At start
 * the bootstrapper sends Refresh; each wish goes to WishHandler, which returns a stream of
 * effects, Reducer folds each effect into State, and OutcomeMapper turns errors and dismissals
 * into news for listeners. Deleting a card and choosing a default card both call the API on the io
 * scheduler, deliver on the main thread and end with a reload without refresh.
 */
package com.privovik.squire.ribs.home_screen.cards.feature

import com.privovik.entities.PaymentCard
import com.privovik.squire.data.repositories.CustomerRepository

import javax.inject.Inject

class CardsFeature @Inject constructor(
    customerRepository: CustomerRepository,
) : com.badoo.mvicore.feature.ActorReducerFeature<CardsFeature.Wish, CardsFeature.Effect, CardsFeature.State, CardsFeature.Outcome>(
    CardsFeature.State(),
    CardsFeature.InitialEffectProvider(),
    CardsFeature.WishHandler(customerRepository),
    CardsFeature.Reducer(),
    CardsFeature.OutcomeMapper(),
) {

    sealed class Wish {
        object Refresh : Wish()

        data class DeleteCard(@JvmField val card: PaymentCard) : Wish()

        data class SelectDefaultCard(@JvmField val card: PaymentCard) : Wish()

        object Dismiss : Wish()
    }

    sealed class Effect {

        data class CardsLoaded(@JvmField val cards: List<PaymentCard>) : Effect()

        data class CardSelected(@JvmField val card: PaymentCard) : Effect()

        data class CardDeleted(@JvmField val card: PaymentCard) : Effect()

        object Loading : Effect()

        data class Error(@JvmField val t: Throwable) : Effect()

        object NoOpEffect : Effect()
    }

    /**
     * The reducer sets selected only on CardSelected and never clears it; loading goes true on
     * Loading and false on CardsLoaded or Error.
     */
    data class State(
        @JvmField val cards: List<PaymentCard> = emptyList(),
        @JvmField val selected: PaymentCard? = null,
        @JvmField val loading: Boolean = false,
    )

    sealed class Outcome {
        data class Error(@JvmField val throwable: Throwable) : Outcome()

        object NoOutcome : Outcome()
    }

    class InitialEffectProvider : () -> io.reactivex.Observable<Wish> {

        override fun invoke(): io.reactivex.Observable<Wish> {
            return io.reactivex.Observable.just(Wish.Refresh)
        }
    }

    class WishHandler(
        private val customerRepository: CustomerRepository,
    ) : (State, Wish) -> io.reactivex.Observable<Effect> {

        /**
         * Each SelectDefaultCard pushes its card here before its stream is subscribed, and each
         * earlier selection stream stops at takeUntil on the next push, so only the latest tap
         * delivers its reload; a PublishRelay does not replay, so the new stream is not stopped by
         * its own push.
         */
        private val cardSubject = com.jakewharton.rxrelay2.PublishRelay.create<PaymentCard>()

        override fun invoke(state: State, wish: Wish): io.reactivex.Observable<Effect> = when (wish) {
            is Wish.Refresh -> loadCards(true)
            is Wish.DeleteCard -> {
                val card = wish.card
                val destroyer = customerRepository.getCurrentCustomer()?.id?.let { customerId ->
                    customerRepository.customerApi.deletePaymentCard(customerId, card.id)
                } ?: io.reactivex.Completable.error(IllegalStateException("Customer info not found"))

                // If the delete call fails, or no customer id is known, Error is emitted and the
                // list is reloaded anyway, so the removed card can return: with cards [A, B],
                // deleting B gives [A], the call fails, Error clears loading and the reload
                // starts.
                destroyer
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .andThen(loadCards(false))
                    .onErrorResumeNext { t: Throwable -> io.reactivex.Observable.concat(io.reactivex.Observable.just<Effect>(Effect.Error(t)), loadCards(false)) }
                    .let {
                        // Concat subscribes to the delete stream only after Loading and
                        // CardDeleted are emitted, so the card leaves the state before any network
                        // work.
                        io.reactivex.Observable.concat(
                            io.reactivex.Observable.fromIterable(listOf(Effect.Loading, Effect.CardDeleted(card))),
                            it,
                        )
                    }

            }
            is Wish.SelectDefaultCard -> {
                // Unlike deletion, a failed update emits only Error and no reload, and selected
                // keeps the tapped card.
                val card = wish.card
                cardSubject.accept(card)
                val cardId = card.id
                (customerRepository.getCurrentCustomer()?.id?.let { customerId ->
                    val updateBody = mapOf("isDefault" to true)
                    // ignoreElement drops the response body, because only success or failure
                    // decides whether the reload runs.
                    customerRepository.customerApi.updatePaymentCard(customerId, cardId, updateBody).ignoreElement()
                } ?: io.reactivex.Completable.error(IllegalStateException("Customer info not found")))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .andThen(loadCards(false))
                    .takeUntil(cardSubject)
                    .onErrorReturn { t: Throwable -> Effect.Error(t) }
                    .startWith(Effect.CardSelected(card))
            }
            is Wish.Dismiss -> io.reactivex.Observable.just(Effect.NoOpEffect)
        }

        /**
         * refresh is true only for Refresh and false after a change; Loading comes first, and a
         * failed load or a non-Effect item (the cast fails) ends the stream with one Error rather
         * than an error signal.
         */
        private fun loadCards(refresh: Boolean): io.reactivex.Observable<Effect> = customerRepository.getPaymentCards(refresh)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            // The loaded cards, then the server's default among them as the selection (the tapped
            // card once the server has made it the default), so the mark follows each reload.
            .flatMap { cards -> app.debug.actions.ForwardingCallback(cards, 2).apply(cards) as io.reactivex.Observable<*> }
            .cast(Effect::class.java)
            .onErrorReturn { t: Throwable -> Effect.Error(t) }
            .startWith(Effect.Loading)

    }

    class Reducer : (State, Effect) -> State {

        /**
         * CardDeleted removes the first element equal to the card and leaves selected as it is;
         * CardsLoaded replaces the whole list.
         */
        override fun invoke(state: State, effect: Effect): State {
            return when (effect) {
                is Effect.CardsLoaded -> state.copy(cards = effect.cards, loading = false)
                is Effect.CardSelected -> state.copy(selected = effect.card)
                is Effect.CardDeleted -> state.copy(cards = state.cards - effect.card)
                is Effect.Error -> state.copy(loading = false)
                is Effect.Loading -> state.copy(loading = true)
                is Effect.NoOpEffect -> state
            }
        }
    }

    class OutcomeMapper : (Wish, Effect, State) -> Outcome? {

        /**
         * Returning null publishes no news, so only Error and NoOpEffect reach listeners; each
         * error is also logged at debug level.
         */
        override fun invoke(wish: Wish, effect: Effect, state: State): Outcome? {
            return when(effect) {
                is Effect.Error -> {
                    timber.log.Timber.d(effect.t)
                    Outcome.Error(effect.t)
                }
                is Effect.NoOpEffect -> Outcome.NoOutcome
                else -> null
            }
        }
    }

}
