/*
 * Runs the main flow screen as an MVICore actor–reducer feature. WishHandler turns each wish into
 * a stream of effects, StateReducer folds those effects into the header state (names, avatar and
 * button), and NavigationRouter maps the same effects to one-off navigation events. Reservation
 * lookups, appointment lookups, short-link resolution and customer fetches run on the io scheduler
 * and deliver on the main thread. In the reservation paths, load errors become LoadFailed effects
 * instead of terminating the stream. The authorization feature is read once at start, and later
 * auth changes come in through SetAuthState.
 */
package com.privovik.squire.ribs.home_screen.main.main_flow.feature

import android.net.Uri
import app.mainflow.appointment.AppointmentConfirmMapper
import com.badoo.mvicore.feature.ActorReducerFeature
import com.privovik.entities.Appointment
import com.privovik.entities.Customer
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.auth.AuthorizationFeature.State.FeatureState.KycState
import com.privovik.squire.data.auth.AuthorizationFeature.State.FeatureState.SignedInState
import com.privovik.squire.data.auth.AuthorizationFeature.State.FeatureState.SignedOutState
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.ribs.home_screen.main.review.InAppReviewHelper
import app.customer2.HomeResultConsumer
import com.privovik.squire.utils.DeepLinkHelper
import com.privovik.squire.utils.DeepLinksAnalytics
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Starts from the default State and passes the repositories and helpers only to WishHandler; the
 * authorization feature also goes to InitialWishes.
 */
class MainFlowFeature @Inject constructor(
    appointmentRepository: AppointmentRepository,
    customerRepository: CustomerRepository,
    authorizationFeature: AuthorizationFeature,
    inAppReviewHelper: InAppReviewHelper,
    deepLinkHelper: DeepLinkHelper,
    deepLinksAnalytics: DeepLinksAnalytics
) : ActorReducerFeature<MainFlowFeature.Wish, MainFlowFeature.Effect, MainFlowFeature.State, MainFlowFeature.Navigation>(
    State(),
    InitialWishes(authorizationFeature),
    WishHandler(
        appointmentRepository,
        customerRepository,
        inAppReviewHelper,
        deepLinkHelper,
        deepLinksAnalytics,
        authorizationFeature
    ),
    StateReducer(),
    NavigationRouter()
) {

  sealed class Wish {
    object Dismiss : Wish()
    object Refresh : Wish()
    object LoadHomeScreen : Wish()
    /**
     * Looks up a reservation by confirmation code, with both mapper flags false.
     */
    data class LoadReservation(@JvmField val code: String) : Wish()
    data class LoadReservationForNewAppointment(@JvmField val appointment: Appointment) : Wish()
    data class LoadReservationForNewFs3Appointment(
            @JvmField val appointment: com.privovik.squire.data.features.appointments.Appointment.Booked
    ) : Wish()
    /**
     * Same lookup as LoadReservation, but with the open flag set, so the mapper gets true and
     * false for its two flags.
     */
    data class OpenReservation(@JvmField val code: String) : Wish()
    data class OpenAppointment(@JvmField val appointmentId: String) : Wish()
    data class OpenShortLink(@JvmField val link: String) : Wish()
    data class SetAuthState(@JvmField val authState: AuthorizationFeature.State.FeatureState) : Wish()
  }

  sealed class Effect {
    /**
     * NavigationRouter copies both fields unchanged into Navigation.ReservationLoaded;
     * openAppointmentWithCode may be null.
     */
    data class ReservationLoaded(
            @JvmField val data: ApptByConfirmationResponse,
            @JvmField val openAppointmentWithCode: String?
    ) : Effect()

    data class LoadFailed(@JvmField val throwable: Throwable) : Effect()
    data class AuthStateUpdated(@JvmField val authState: AuthorizationFeature.State.FeatureState) : Effect()
    data class CustomerUpdated(@JvmField val customer: Customer) : Effect()
    data class OpenWebPage(@JvmField val url: String) : Effect()

    object RefreshEffect : Effect()
    object DismissEffect : Effect()
    object NothingEffect : Effect()
  }

  data class State(
          @JvmField val buttonState: ButtonState = ButtonState.Nothing,
          @JvmField val firstName: String? = null,
          @JvmField val lastName: String? = null,
          @JvmField val avatar: String? = null
  ) {
    /**
     * StateReducer sets Nothing when signed out, SignIn for the KYC state and Menu when signed in.
     */
    enum class ButtonState {
      Nothing, SignIn, Menu
    }
  }

  sealed class Navigation {
    data class ReservationLoaded(@JvmField val data: ApptByConfirmationResponse, @JvmField val openAppointmentWithCode: String?) :
            Navigation()

    data class LoadFailed(@JvmField val throwable: Throwable) : Navigation()
    data class OpenWebPage(@JvmField val link: String) : Navigation()

    object NavigateHome : Navigation()
    object NavigateBack : Navigation()
    object NoNavigation : Navigation()
  }

  /**
   * Checked only once, when the feature starts: a signed-in user gets one LoadHomeScreen wish, and
   * any other auth state starts with no wish.
   */
  class InitialWishes(private val authorizationFeature: AuthorizationFeature) :
          () -> Observable<Wish> {
    override fun invoke(): Observable<Wish> {
      return if (authorizationFeature.state.featureState is SignedInState) Observable.just<Wish>(
              Wish.LoadHomeScreen
      ) else Observable.empty<Wish>()
    }

  }

  class WishHandler(
          private val appointmentRepository: AppointmentRepository,
          @JvmField val customerRepository: CustomerRepository,
          @JvmField val inAppReviewHelper: InAppReviewHelper,
          private val deepLinkHelper: DeepLinkHelper,
          @JvmField val deepLinksAnalytics: DeepLinksAnalytics,
          private val authorizationFeature: AuthorizationFeature
  ) : (State, Wish) -> Observable<out Effect> {

    /**
     * Fetches the appointment, then chains into the reservation lookup for its confirmation code
     * with the open flag set; a null code falls back to an empty string. onErrorReturn here
     * catches failures of the appointment fetch, because loadReservation already turns its own
     * errors into LoadFailed.
     */
    private fun loadAppointment(appointmentId: String): Observable<Effect> =
            appointmentRepository.getAppointment(appointmentId)
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { Timber.e(it) }
                    .flatMap { appointment ->
                      loadReservation(this, appointment.confirmationCode ?: "", openAppointment = true)
                    }
                    .onErrorReturn { Effect.LoadFailed(it) }

    companion object {

      /**
       * Maps the response through AppointmentConfirmMapper with two flags: the first is true when
       * either open or new is asked, the second only for new. For example, OpenReservation gives
       * true and false, and the new-appointment wishes give true and true. ofType then keeps only
       * Effect results, and any error becomes a LoadFailed item, so the stream ends normally.
       */
      private fun loadReservation(
              handler: WishHandler, code: String, openAppointment: Boolean = false,
              forNewAppointment: Boolean = false
      ): Observable<Effect> =
              handler.appointmentRepository.getApptByConfirmationCode(code)
                      .toObservable()
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .map(AppointmentConfirmMapper(handler, code, openAppointment || forNewAppointment, forNewAppointment))
                      .ofType(Effect::class.java)
                      .doOnError { Timber.e(it) }
                      .onErrorReturn { Effect.LoadFailed(it) }
    }


    override fun invoke(state: State, wish: Wish): Observable<out Effect> {
      // SetAuthState and Refresh map straight to a single effect. LoadHomeScreen fetches the
      // customer on io, hands it to analytics before switching to the main thread, and emits
      // CustomerUpdated.
      return when (wish) {
        is Wish.LoadReservation -> loadReservation(this, wish.code)
        is Wish.LoadReservationForNewAppointment -> {
          val appointment = wish.appointment
          // apply runs its block on the Observable itself, so the review helper's state is updated
          // as soon as the wish is handled, before the reservation request is subscribed or
          // answered.
          loadReservation(this, appointment.confirmationCode ?: "", forNewAppointment = true)
                  .apply {
                    // Copies the current booking flow state and replaces only newAppointment.
                    inAppReviewHelper.updateState(
                            inAppReviewHelper.bookingFlowState.copy(newAppointment = appointment)
                    )
                  }
        }
        is Wish.LoadReservationForNewFs3Appointment -> {
          val appointment = wish.appointment
          // The booked FS3 appointment has a non-null confirmation code, so no fallback is needed
          // here.
          loadReservation(this, appointment.confirmationCode, forNewAppointment = true)
                  .doOnNext(HomeResultConsumer(this, 1, appointment)) // the review helper's new appointment: the loaded one of the same id
                  .doOnNext {
                    // Fires for every emitted effect, including a LoadFailed one, because
                    // loadReservation turns errors into items.
                    deepLinksAnalytics.deepLinkOpened(appointment.confirmationCode)
                  }
        }
        is Wish.OpenReservation -> loadReservation(this, wish.code, true)
        is Wish.OpenAppointment -> loadAppointment(wish.appointmentId)
        is Wish.OpenShortLink -> {
          // The link is parsed on io and its last path segment is taken; a link ending in "/abc"
          // yields "abc". A link with no path segment completes with no effect. The resolved URL
          // is logged to analytics before the empty check, so an empty result is still recorded.
          Observable.fromCallable { Uri.parse(wish.link) }
                  .flatMapMaybe { uri ->
                    uri.lastPathSegment?.let { Maybe.just(it) } ?: Maybe.empty()
                  }
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .map { path -> deepLinkHelper.getWebPageUrl(path) }
                  .doOnNext { url -> deepLinksAnalytics.deepLinkOpened(url) }
                  .flatMap { url ->
                    if (url.isEmpty()) {
                      // Completing without an effect leaves the state unchanged and gives
                      // NavigationRouter nothing to route.
                      Observable.empty<Effect>()
                    } else {
                      // An OpenWebPage effect becomes Navigation.OpenWebPage with the same URL.
                      Observable.just<Effect>(Effect.OpenWebPage(url))
                    }
                  }
        }
        is Wish.SetAuthState -> Observable.just(Effect.AuthStateUpdated(wish.authState))
        is Wish.Refresh -> Observable.just(Effect.RefreshEffect)
        is Wish.LoadHomeScreen -> customerRepository.fetchCustomer(null)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { customer ->
                  deepLinksAnalytics.setCustomer(customer)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .map<Effect>(Effect::CustomerUpdated)
                .toObservable()
        // Waits 600 ms, runs the dismiss action and emits no effect
        is Wish.Dismiss -> Observable.timer(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { inAppReviewHelper.showReviewIfNeeded() }
                .flatMap { Observable.empty<Effect>() }
      }
    }
  }

  /**
   * Only CustomerUpdated and AuthStateUpdated change the state; every other effect returns it
   * unchanged.
   */
  class StateReducer : (State, Effect) -> State {

    /**
     * CustomerUpdated keeps the current buttonState and only replaces the name and avatar fields.
     * The avatar comes from the thumbnail, or null when the customer has no avatar.
     * AuthStateUpdated instead rebuilds the whole State from the auth state's customer.
     */
    override fun invoke(state: State, effect: Effect): State {
      return when (effect) {
        is Effect.CustomerUpdated -> state.copy(
                firstName = effect.customer.firstName,
                lastName = effect.customer.lastName,
                avatar = effect.customer.avatar?.thumbnail
        )
        is Effect.AuthStateUpdated -> when (effect.authState) {
          // Signing out resets everything to the defaults: no names, no avatar and the Nothing
          // button.
          SignedOutState ->
            State()

          is KycState -> {
            // A KYC user is shown by name but gets the SignIn button, not the menu.
            State(
                    firstName = effect.authState.customer.firstName,
                    lastName = effect.authState.customer.lastName,
                    avatar = effect.authState.customer.avatar?.thumbnail,
                    buttonState = State.ButtonState.SignIn
            )
          }

          is SignedInState ->
            State(
                    firstName = effect.authState.customer.firstName,
                    lastName = effect.authState.customer.lastName,
                    avatar = effect.authState.customer.avatar?.thumbnail,
                    buttonState = State.ButtonState.Menu
            )
        }
        else -> state
      }
    }
  }

  /**
   * A null result means the effect causes no navigation event, unlike NoNavigation, which is an
   * event in its own right.
   */
  class NavigationRouter : (Wish, Effect, State) -> Navigation? {
    override fun invoke(wish: Wish, effect: Effect, state: State): Navigation? {
      return when (effect) {
        // NothingEffect maps to a back navigation.
        Effect.NothingEffect -> Navigation.NavigateBack
        is Effect.ReservationLoaded -> Navigation.ReservationLoaded(
          effect.data,
          effect.openAppointmentWithCode
        )
        is Effect.LoadFailed -> Navigation.LoadFailed(effect.throwable)
        is Effect.OpenWebPage -> Navigation.OpenWebPage(effect.url)
        is Effect.AuthStateUpdated ->
          if (effect.authState == SignedOutState) {
            // On sign-out, the router emits a reservation result whose response has null leading
            // fields, an INSUFFICIENT profile code with an empty list, and empty strings, and no
            // appointment code to open.
            Navigation.ReservationLoaded(
              ApptByConfirmationResponse(
                null,
                null,
                null,
                null,
                ApptByConfirmationResponse.ProfileState(
                  ApptByConfirmationResponse.ProfileState.Code.INSUFFICIENT, emptyList(), null
                ),
                "",
                ""
              ), null
            )
          } else {
            // Any auth state other than signed out causes no navigation; only the reducer acts on
            // it.
            null
          }
        // A refresh produces an explicit NoNavigation event, not a null.
        Effect.RefreshEffect -> Navigation.NoNavigation
        // A dismiss effect sends the user to the home screen.
        Effect.DismissEffect -> Navigation.NavigateHome
        is Effect.CustomerUpdated -> null

      }
    }

  }

}
