/*
 * Keeps the state of an email edit form as an MVICore actor-reducer feature. At startup the
 * bootstrapper reads the customer's stored email and sends it in as an update wish. The wish
 * handler turns each wish into one effect, and the reducer folds that effect into a new State
 * copy. Each email is checked as it arrives, so emailError always reflects the latest text.
 */
package com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature

import com.privovik.common.utils.isValidEmail
import com.privovik.squire.data.repositories.CustomerRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import com.badoo.mvicore.feature.ActorReducerFeature

class EditEmailFeature @Inject constructor(
    customerRepository: CustomerRepository
): ActorReducerFeature<EditEmailFeature.Wish, EditEmailFeature.Effect, EditEmailFeature.State, EditEmailFeature.News>(
    State(),
    InitialWishProvider(customerRepository),
    WishHandler(),
    EffectReducer(),
    NewsEmitter()
) {

  /**
   * The form starts active, with no error and an empty email, until the bootstrap wish is reduced;
   * emailError holds the negation of the last validity check.
   */
  data class State(
      val isActive: Boolean = true,
      val emailError: Boolean = false,
      val email: String = ""
  )

  sealed class Wish {
    data class UpdateEmailWish(@JvmField val email: String): Wish()
    data class ActivateWish(@JvmField val activate: Boolean): Wish()
  }

  sealed class Effect {
    data class EmailChanged(val email: String, val correct: Boolean): Effect()
    data class Activate(val activate: Boolean): Effect()
  }

  sealed class News

  // Prefills the form with the customer's current email.
  class InitialWishProvider(
      private val customerRepository: CustomerRepository
  ) : () -> Observable<out Wish> {
    override fun invoke(): Observable<out Wish> {
      // fromCallable delays the repository read until the feature subscribes; cast widens the item
      // to Wish so the stream fits the bootstrapper's Observable<out Wish> type.
      return Single.fromCallable { customerRepository.customer() }
          .map { customer -> Wish.UpdateEmailWish(customer.email!!) }
          .cast(Wish::class.java)
          .toObservable()
    }
  }

  class WishHandler : (State, Wish) -> Observable<out Effect> {
    override fun invoke(state: State, wish: Wish): Observable<out Effect> {
      // The when covers every Wish subtype, each branch emits exactly one effect synchronously,
      // and the current state is never read.
      return when (wish) {
        is Wish.UpdateEmailWish -> Observable.just(
            Effect.EmailChanged(
                wish.email,
                wish.email.isValidEmail()
            )
        )
        is Wish.ActivateWish -> Observable.just(Effect.Activate(wish.activate))
      }
    }
  }

  class EffectReducer: (State, Effect) -> State {
    override fun invoke(state: State, effect: Effect): State {
      // For EmailChanged, both the text and emailError are replaced, so an address that
      // isValidEmail rejects gives emailError = true. Activate changes only isActive.
      return when (effect) {
        is Effect.EmailChanged ->
          state.copy(emailError = !effect.correct, email = effect.email)
        is Effect.Activate -> state.copy(isActive = effect.activate)
      }
    }
  }

  class NewsEmitter: (Wish, Effect, State) -> News? {
    override fun invoke(wish: Wish, effect: Effect, state: State): News? {
      // Returns null for every wish and effect, so this feature publishes no news.
      return null
    }
  }

}
