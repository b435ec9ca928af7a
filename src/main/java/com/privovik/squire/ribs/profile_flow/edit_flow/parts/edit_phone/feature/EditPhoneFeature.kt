/*
 * Keeps the state of a phone edit form as an MVICore actor-reducer feature, with the number held
 * as a Phone value. At startup the stored number is split into a country code and a national
 * number and sent as a prepopulate wish. Edits from the user arrive as update wishes. Both kinds
 * go through the same libphonenumber validity check. The initial flag they carry tells the reducer
 * whether to also record the number as initialPhone.
 */
package com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature

import com.privovik.entities.Phone
import com.privovik.squire.data.repositories.CustomerRepository
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import com.badoo.mvicore.feature.ActorReducerFeature

class EditPhoneFeature @Inject constructor(
    customerRepository: CustomerRepository
): ActorReducerFeature<EditPhoneFeature.Wish, EditPhoneFeature.Effect, EditPhoneFeature.State, EditPhoneFeature.News>(
    State(),
    InitialWishProvider(customerRepository),
    WishHandler(),
    EffectReducer(),
    NewsEmitter()
) {

  /**
   * phone stays null until the bootstrap wish is reduced. initialPhone is written only by the
   * prepopulate path, so later edits change phone but leave initialPhone as it was.
   */
  data class State(
      @JvmField val isActive: Boolean = true,
      @JvmField val phoneError: Boolean = false,
      @JvmField val phone: Phone? = null,
      val initialPhone: Phone? = null
  )

  sealed class Wish {
    data class UpdatePhoneWish(@JvmField val phone: Phone): Wish()
    data class PrepopulatePhoneWish(@JvmField val phone: Phone): Wish()
    data class ActivateWish(@JvmField val activate: Boolean): Wish()
  }

  sealed class Effect {
    /**
     * initial is true only for effects made from PrepopulatePhoneWish; it steers the reducer to
     * also set initialPhone.
     */
    data class PhoneChanged(
        val phone: Phone,
        val correct: Boolean,
        val initial: Boolean
    ): Effect()
    data class Activate(val activate: Boolean): Effect()
  }

  sealed class News

  // Prefills the form with the customer's current phone.
  class InitialWishProvider(
      private val customerRepository: CustomerRepository
  ) : () -> Observable<out Wish> {
    override fun invoke(): Observable<out Wish> {
      // A missing stored number becomes an empty string before splitting. If parsing throws,
      // prefill keeps the raw text as the national part with an empty country code, so the form
      // still shows it.
      return Single.fromCallable { customerRepository.customer() }
          .map { customer -> Wish.PrepopulatePhoneWish(prefill(customer.phone.orEmpty())) }
          .cast(Wish::class.java)
          .toObservable()
    }

    // The stored number split as the form shows it: the country code beside the national number ("+1", "2015550177").
    private fun prefill(phone: String): Phone = runCatching { PhoneNumberUtil.getInstance().parse(phone, "US") }
        .map { Phone("+${it.countryCode}", it.nationalNumber.toString()) }.getOrDefault(Phone("", phone))
  }

  class WishHandler : (State, Wish) -> Observable<out Effect> {

    // Parses with US as the default region; numbers that fail to parse count as invalid.
    private fun validatePhone(phone: Phone, initial: Boolean): Observable<out Effect> {
      val util = PhoneNumberUtil.getInstance()
      val value = try {
        // The text parsed is whatever Phone.toString() produces. A number that parses but fails
        // isValidNumber is also reported as incorrect.
        util.parse(phone.toString(), "US")
      } catch (e: NumberParseException) {
        null
      }
      // The Phone is passed through unchanged whether it is valid or not, so the form keeps the
      // entered value and only the flag reports the problem.
      return Observable.just(
          Effect.PhoneChanged(
              phone,
              value != null && util.isValidNumber(value),
              initial
          )
      )
    }

    override fun invoke(state: State, wish: Wish): Observable<out Effect> {
      // Update and prepopulate differ only in the initial flag; Activate skips validation
      // entirely.
      return when (wish) {
        is Wish.UpdatePhoneWish -> validatePhone(wish.phone, false)
        is Wish.PrepopulatePhoneWish -> validatePhone(wish.phone, true)
        is Wish.ActivateWish -> Observable.just(Effect.Activate(wish.activate))
      }
    }
  }

  class EffectReducer: (State, Effect) -> State {
    override fun invoke(state: State, effect: Effect): State {
      return when (effect) {
        is Effect.PhoneChanged -> if (!effect.initial) {
          // Suppose the prefilled number is "+1" with its digits and the user then edits the
          // digits. phone follows each edit, while initialPhone keeps the prefilled pair.
          state.copy(phoneError = !effect.correct, phone = effect.phone)
        } else {
          state.copy(
              phoneError = !effect.correct,
              phone = effect.phone,
              initialPhone = effect.phone
          )
        }
        is Effect.Activate -> state.copy(isActive = effect.activate)
      }
    }
  }

  class NewsEmitter: (Wish, Effect, State) -> News? {
    override fun invoke(wish: Wish, effect: Effect, state: State): News? {
      // No wish or effect produces news, so subscribers to this feature's news receive nothing.
      return null
    }
  }

}
