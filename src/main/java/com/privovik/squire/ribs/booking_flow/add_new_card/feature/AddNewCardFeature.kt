/*
 * Runs an MVICore feature for adding a payment card. Wishes go to Actor, which emits effects;
 * Reducer folds each effect into State; PostProcessor turns card-added and cancelled effects into
 * news. Adding a card first creates a card token through the payments repository. It then passes
 * that token, together with the current makeDefault flag, to the customer repository. State starts
 * from the build params' embedded flag, and the bootstrapper sends no wishes.
 */
package com.privovik.squire.ribs.booking_flow.add_new_card.feature

import com.badoo.mvicore.feature.ActorReducerFeature
import com.privovik.entities.PaymentCard
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.data.repositories.PaymentsRepository
import com.stripe.android.model.CardParams

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.runBlocking

import com.privovik.squire.ribs.booking_flow.add_new_card.AddNewCardBuildParams as AddNewCardParams

import app.errors.Result2 as Result

import toothpick.InjectConstructor

/**
 * Toothpick injects the qualified build params and both repositories; the params only seed
 * State.embedded.
 */
@InjectConstructor
class AddNewCardFeature(
    @RibAddNewCardParam embedded: AddNewCardParams,
    customerRepository: CustomerRepository,
    paymentsRepository: PaymentsRepository,
) : ActorReducerFeature<AddNewCardFeature.Wish, AddNewCardFeature.Effect, AddNewCardFeature.State, AddNewCardFeature.News>(
    initialState = State(embedded = embedded.embedded),
    bootstrapper = EmptyBootstrapper(),
    actor = Actor(customerRepository, paymentsRepository),
    reducer = Reducer(),
    newsPublisher = PostProcessor()
) {
    /**
     * Actor reads makeDefault when a card is added; Finished sets loading, while CardAdded or
     * Error clears it.
     */
    data class State(
        val makeDefault: Boolean = false,
        val embedded: Boolean = false,
        val loading: Boolean = false,
        val error: Throwable? = null,
    )

    sealed class Wish {
        data class MakeDefault(val default: Boolean) : Wish()

        /**
         * cardParams may be null; Actor turns null into an Error effect without calling either
         * repository.
         */
        data class AddCard(val cardParams: CardParams?) : Wish()
        object Cancel : Wish()
    }

    sealed class Effect {
        data class Error(val t: Throwable) : Effect()
        data class CardAdded(val card: PaymentCard) : Effect()
        data class MakeDefault(val default: Boolean) : Effect()
        /**
         * Finished is emitted first when an add starts, so Reducer uses it to turn loading on, not
         * off.
         */
        object Finished : Effect()
        object Cancelled : Effect()
    }

    /**
     * News is sent only for a completed add or a cancel; errors stay in State for the view.
     */
    sealed class News {
        data class CardAdded(val card: PaymentCard): News()
        object Dismissed: News()
    }

    class EmptyBootstrapper : Function0<Observable<Wish>> {
        override fun invoke(): Observable<Wish> {
            return Observable.empty()
        }
    }

    class PostProcessor : Function3<Wish, Effect, State, News?> {
        override fun invoke(wish: Wish, effect: Effect, state: State): News? {
            return when (effect) {
                is Effect.Cancelled -> News.Dismissed
                is Effect.CardAdded -> News.CardAdded(effect.card)
                else -> null
            }
        }
    }

    class Reducer : Function2<State, Effect, State> {
        /**
         * Example: State(loading=false) plus Finished gives loading=true and error=null. A later
         * CardAdded gives loading=false, and Cancelled leaves State unchanged.
         */
        override fun invoke(state: State, effect: Effect): State {
            return when (effect) {
                is Effect.Finished -> state.copy(
                    loading = true,
                    error = null
                )

                is Effect.Error -> state.copy(
                    loading = false,
                    error = effect.t
                )

                is Effect.CardAdded -> state.copy(
                    loading = false,
                    error = null
                )

                is Effect.MakeDefault -> state.copy(
                    makeDefault = effect.default
                )

                is Effect.Cancelled -> state
            }
        }
    }

    class Actor(
        private val customerRepository: CustomerRepository,
        private val paymentsRepository: PaymentsRepository,
    ) : Function2<State, Wish, Observable<out Effect>> {
        /**
         * State is captured when the wish arrives, so changing makeDefault after AddCard is
         * dispatched does not affect that add. For AddCard the effects come out as Finished, then
         * CardAdded or Error. A failure in token creation or in addCard ends as one Error effect,
         * because onErrorReturn sits after the flatMap.
         */
        override fun invoke(state: State, wish: Wish): Observable<out Effect> {
            return when (wish) {
                is Wish.Cancel -> Observable.just(Effect.Cancelled)
                is Wish.MakeDefault -> Observable.just(Effect.MakeDefault(wish.default))
                is Wish.AddCard -> if (wish.cardParams == null) {
                    Observable.just(Effect.Error(IllegalStateException("Card should not be null")))
                } else {
                    // the card token is created synchronously on the subscribing thread
                    Observable.fromCallable {
                        // runBlocking bridges the suspending createCardToken call into the
                        // callable, which subscribeOn runs on an io thread; addCard is then
                        // subscribed after observeOn, on the main thread.
                        runBlocking {
                            // A Failure result is thrown so that onErrorReturn further down turns
                            // it into an Error effect.
                            when (val result = paymentsRepository.createCardToken(wish.cardParams)) {
                                is Result.Success -> result.value
                                is Result.Failure -> throw IllegalStateException("Card token is null")
                            }
                        }
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap<Effect> { token ->
                            customerRepository.addCard(token, state.makeDefault)
                                .map { Effect.CardAdded(it) }
                        }
                        .startWith(Effect.Finished)
                        .onErrorReturn { Effect.Error(it) }
                }
            }
        }
    }
}
