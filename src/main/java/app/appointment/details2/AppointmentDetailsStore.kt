/*
 * Drives the appointment details screen with MVICore's ActorReducerFeature. Each Wish goes to
 * StoreActor, which turns it into a stream of Effects. StoreReducer folds each Effect into an
 * immutable State, and NavigationMapper turns the same Effect plus the reduced State into an
 * optional one-off Navigation event. InitialWishProvider feeds two start-up wishes, so payment
 * cards are preloaded and the appointment is refetched. Gated actions check State.isAuthenticated;
 * when it is false they emit a SignIn effect instead, which stores the wish in State.nextWish and
 * navigates to sign-in.
 */
package app.appointment.details2

import com.privovik.entities.Address
import com.privovik.entities.Appointment
import com.privovik.entities.Barber
import com.privovik.entities.Location
import com.privovik.entities.Shop
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.data.repositories.CustomerRepository
import app.errors3.ErrorView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import com.badoo.mvicore.feature.ActorReducerFeature
import timber.log.Timber

/**
 * The passed appointment seeds the initial State. errorShower is shared by the actor and the
 * reducer. authFeature is read directly by the actor for the refetch and the card preload,
 * independently of State.isAuthenticated.
 */
class AppointmentDetailsStore(
    appointment: Appointment,
    appointmentRepository: AppointmentRepository,
    customerRepository: CustomerRepository,
    errorShower: ErrorView,
    errorDelegate: ErrorDelegate,
    authFeature: AuthorizationFeature
) : ActorReducerFeature<AppointmentDetailsStore.Wish, AppointmentDetailsStore.Effect, AppointmentDetailsStore.State, AppointmentDetailsStore.Navigation>(
    State(appointment),
    InitialWishProvider(),
    StoreActor(
        appointmentRepository,
        customerRepository,
        authFeature,
        errorDelegate,
        errorShower
    ),
    StoreReducer(errorShower),
    NavigationMapper()
) {

    /**
     * isAuthenticated starts false because only appointment is set here, so every sign-in-gated
     * wish yields SignIn until a SetAuthState(true) wish arrives. isLoading tracks refetch and
     * promo removal, while isCancelLoading tracks cancellation.
     */
    data class State(
        val appointment: Appointment? = null,
        val taxesExpanded: Boolean = false,
        val cancelIsShown: Boolean = false,
        val rescheduleIsShown: Boolean = false,
        val isLoading: Boolean = false,
        val isCancelLoading: Boolean = false,
        val isAuthenticated: Boolean = false,
        val nextWish: Wish? = null
    )

    /**
     * StoreActor's when is an exhaustive expression over this sealed class, so a new Wish fails to
     * compile until it gets a branch there.
     */
    sealed class Wish {
        data class SetAppointmentInfo(val appointmentInfo: Appointment) : Wish()
        object AddCode : Wish()
        object AddTip : Wish()
        object AddToCalendar : Wish()
        object CancelAppointment : Wish()
        data class CancelIsShown(val shown: Boolean) : Wish()
        object Rebook : Wish()
        object GetDirections : Wish()
        /**
         * Unwraps one level only: the inner wish is processed as if sent directly, and a null
         * inner wish produces no effects.
         */
        data class HandleWish(val wish: Wish?) : Wish()
        object PreloadCards : Wish()
        object RequestRebook : Wish()
        object RemovePromo : Wish()
        object Reschedule : Wish()
        object Refresh : Wish()
        object Dismiss : Wish()
        data class SetAuthState(
            val isAuthenticated: Boolean
        ) : Wish()
        object OpenRecurringSettings : Wish()
        object ToggleTaxes : Wish()
        object UpdateAppointment : Wish()
    }

    /**
     * StoreReducer and NavigationMapper both switch exhaustively over Effect, so a new subclass
     * needs a branch in each.
     */
    sealed class Effect {
        data class SetAppointmentInfo(val appointmentInfo: Appointment) : Effect()
        data class GetDirections(val loc: Location?, val address: Address?) : Effect()
        object AddCodeRequested : Effect()
        object AddTipRequested : Effect()
        object CalendarRequested : Effect()
        object Dismissed : Effect()
        object CancelLoading : Effect()
        data class ChangeCancelIsShown(val shown: Boolean) : Effect()
        object RescheduleRequested : Effect()
        data class Error(val throwable: Throwable) : Effect()
        object CancelStarted : Effect()
        object PromoRemoved : Effect()
        object RebookRequested : Effect()
        object Initial : Effect()
        object RescheduleStarted : Effect()
        object PreloadDone : Effect()
        data class SetAuthState(
            val isAuthenticated: Boolean
        ) : Effect()
        object RecurringSettingsRequested : Effect()
        data class SignIn(
            val nextWish: Wish
        ) : Effect()
        object TaxesToggled : Effect()
    }

    /**
     * Navigation values are one-off events emitted alongside state changes and are never stored in
     * State.
     */
    sealed class Navigation {
        data class ShowDirections(val loc: Location?, val address: Address?) : Navigation()
        data class AddCode(val appointment: Appointment) : Navigation()
        data class AddTip(val appointment: Appointment) : Navigation()
        data class AddToCalendar(val appointment: Appointment) : Navigation()
        data class Rebook(@JvmField val appointment: Appointment) : Navigation()
        data class Reschedule(
            val appointmentId: String,
            val shop: Shop,
            val barber: Barber,
            val serviceDuration: Int
        ) : Navigation()
        object CancelDialog : Navigation()
        object SignIn : Navigation()
        object DismissNavigation : Navigation()
        data class ShowRecurringSettings(
            val appointmentId: String
        ) : Navigation()
    }

    class InitialWishProvider : () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> {
            // The cast widens the stream to Wish so startWith can prepend another subtype, giving
            // the start order PreloadCards, then UpdateAppointment.
            return Observable.just(Wish.UpdateAppointment).cast(Wish::class.java).startWith(Wish.PreloadCards)
        }
    }

    class StoreActor(
        private val appointmentRepository: AppointmentRepository,
        private val customerRepository: CustomerRepository,
        private val authFeature: AuthorizationFeature,
        private val errorDelegate: ErrorDelegate,
        private val errorShower: ErrorView
    ) : (State, Wish) -> Observable<out Effect> {

        override fun invoke(state: State, wish: Wish): Observable<out Effect> {
            // a wrapped wish is handled like the wish it carries
            val realWish = if (wish is Wish.HandleWish) {
                // HandleWish(null) makes realWish null, which the null branch maps to nothing. A
                // HandleWish nested in another reaches the HandleWish branch and also yields
                // nothing.
                wish.wish
            } else {
                wish
            }

            // AddCode and RemovePromo pass the incoming wish to requireSignIn, so a HandleWish
            // wrapper is stored in nextWish as is. The other gated branches store the unwrapped
            // wish.
            return when (realWish) {
                is Wish.SetAppointmentInfo -> Observable.just(Effect.SetAppointmentInfo(realWish.appointmentInfo))

                is Wish.GetDirections -> {
                    // A null shop makes both safe calls null, so it ends in the empty branch just
                    // like a shop with neither location nor address.
                    val shop = state.appointment?.shop
                    if (shop?.location == null && shop?.address == null) {
                        Timber.e("Trying to get directions without having a shop address or location")
                        Observable.empty()
                    } else {
                        // Getting here means location or address is non-null, which implies shop
                        // is non-null. Either field may still be null and is passed through
                        // unchanged.
                        Observable.just(Effect.GetDirections(shop!!.location, shop.address))
                    }
                }
                is Wish.AddCode -> Observable.just(Effect.AddCodeRequested).requireSignIn(
                    wish,
                    state
                )

                is Wish.RemovePromo -> appointmentRepository.removePromo(state.appointment?.id ?: "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable()
                    .map { Effect.SetAppointmentInfo(it) }
                    .cast(Effect::class.java)
                    .startWith(Effect.CancelStarted)
                    .onErrorReturn { Effect.Error(it) }
                    .requireSignIn(wish, state)

                is Wish.ToggleTaxes -> Observable.just(Effect.TaxesToggled)

                is Wish.AddTip -> Observable.just(Effect.AddTipRequested).requireSignIn(
                    realWish,
                    state
                )

                is Wish.Rebook -> Observable.just(Effect.RescheduleRequested)

                is Wish.Reschedule -> Observable.just(Effect.RescheduleStarted).requireSignIn(
                    realWish,
                    state
                )

                is Wish.CancelIsShown -> Observable.just(Effect.ChangeCancelIsShown(realWish.shown))

                is Wish.CancelAppointment -> {
                    // Requires a loaded appointment because of the non-null assertion.
                    // CancelLoading comes first and sets isCancelLoading; the returned appointment
                    // then clears it and cancelIsShown through SetAppointmentInfo.
                    appointmentRepository.cancelAppointment(
                        state.appointment!!.id
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .flatMap { Observable.just(Effect.SetAppointmentInfo(it)) }
                        .cast(Effect::class.java)
                        .onErrorResumeNext(Function<Throwable, Observable<Effect>> {
                            // This sits before startWith, so a failure replaces only the result
                            // with an Error effect, and CancelLoading is still emitted first.
                            Observable.just(Effect.Error(it))
                        })
                        .cast(Effect::class.java)
                        .startWith(Effect.CancelLoading)
                        .requireSignIn(realWish, state)
                }

                is Wish.UpdateAppointment -> {
                    // Checks the authorization feature's live state rather than
                    // State.isAuthenticated, so a signed-in user gets the refetch at start even
                    // before any SetAuthState wish arrives.
                    if (authFeature.state.featureState is AuthorizationFeature.State.FeatureState.SignedInState) {
                        // CancelStarted sets isLoading before the request, and the fetched
                        // appointment or an Error clears it. With no appointment, an empty id is
                        // sent.
                        appointmentRepository.getAppointment(state.appointment?.id ?: "")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .toObservable()
                            .map { Effect.SetAppointmentInfo(it) }
                            .cast(Effect::class.java)
                            .startWith(Effect.CancelStarted)
                            .onErrorReturn { Effect.Error(it) }
                    } else {
                        // Signed-out users keep the appointment given to the constructor.
                        Observable.empty()
                    }
                }

                is Wish.RequestRebook ->
                    Observable.just(Effect.RebookRequested).requireSignIn(realWish, state)

                is Wish.SetAuthState ->
                    Observable.just(Effect.SetAuthState(realWish.isAuthenticated))

                is Wish.Dismiss -> Observable.just(Effect.Dismissed)
                is Wish.HandleWish -> Observable.empty()
                is Wish.PreloadCards -> {
                    // Uses the same signed-in check as UpdateAppointment. Each emitted card result
                    // maps to PreloadDone, which only resets rescheduleIsShown; the cards
                    // themselves are not kept in State.
                    if (authFeature.state.featureState is AuthorizationFeature.State.FeatureState.SignedInState) {
                        customerRepository
                            .getPaymentCards(forceRefresh = true)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map<Effect> { Effect.PreloadDone }
                            .onErrorReturn { Effect.Error(it) }
                    } else {
                        Observable.empty()
                    }
                }
                is Wish.OpenRecurringSettings ->
                    Observable.just(Effect.RecurringSettingsRequested).requireSignIn(
                        realWish,
                        state
                    )
                is Wish.AddToCalendar ->
                    Observable.just(Effect.CalendarRequested)
                is Wish.Refresh -> Observable.just(Effect.PreloadDone)
                // Reached only through HandleWish(null), since the wish parameter itself is
                // non-null.
                null -> Observable.empty()
            }
        }

        // asks the user to sign in first and remembers the wish when not authenticated
        private fun Observable<out Effect>.requireSignIn(wish: Wish, state: State): Observable<out Effect> = if (
            !state.isAuthenticated
        ) {
            // The receiver chain is dropped without being subscribed, so none of its effects reach
            // the reducer, loading flags included. The wish survives only in nextWish.
            Observable.just(Effect.SignIn(wish))
        } else {
            // When authenticated, the receiver chain is returned unchanged.
            this
        }
    }

    /**
     * Pure state transitions except for the Error branch. Effects that only trigger navigation
     * return the state untouched.
     */
    class StoreReducer(
        private val errorShower: ErrorView
    ) : (State, Effect) -> State {
        /**
         * SetAppointmentInfo is the shared success path for cancel, promo removal and refetch, so
         * it clears both loading flags and hides the cancel prompt in one step.
         */
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.SetAppointmentInfo -> state.copy(
                appointment = effect.appointmentInfo,
                isLoading = false,
                isCancelLoading = false,
                cancelIsShown = false
            )
            is Effect.GetDirections -> state
            is Effect.AddCodeRequested -> state
            is Effect.PromoRemoved -> state
            is Effect.Dismissed -> state
            is Effect.CancelLoading -> state.copy(isCancelLoading = true)
            is Effect.ChangeCancelIsShown -> state.copy(cancelIsShown = effect.shown)
            is Effect.RescheduleRequested -> state.copy(isLoading = false, isCancelLoading = false)
            is Effect.Initial -> state
            is Effect.RecurringSettingsRequested -> state
            is Effect.AddTipRequested -> state
            is Effect.Error -> {
                // Shows the generic error from inside the reducer, once per Error effect, then
                // clears both loading flags so loading indicators stop.
                ErrorView.ErrorViewDefaults.showGenericError(errorShower)
                Timber.e(effect.throwable)
                state.copy(isLoading = false, isCancelLoading = false)
            }
            is Effect.CancelStarted -> state.copy(isLoading = true)
            is Effect.RebookRequested -> state
            is Effect.PreloadDone -> state.copy(rescheduleIsShown = false)
            is Effect.SetAuthState -> state.copy(isAuthenticated = effect.isAuthenticated)
            // saves the wish that required signing in
            is Effect.SignIn -> state.copy(nextWish = effect.nextWish)
            is Effect.RescheduleStarted -> state.copy(rescheduleIsShown = true)
            is Effect.CalendarRequested -> state
            is Effect.TaxesToggled -> state.copy(taxesExpanded = !state.taxesExpanded)
        }
    }

    /**
     * Runs after the reducer for each effect; a null result means that effect causes no
     * navigation.
     */
    class NavigationMapper : (Wish, Effect, State) -> Navigation? {
        /**
         * Wish.Rebook reaches CancelDialog through RescheduleRequested. RequestRebook reaches
         * Navigation.Rebook through RebookRequested, which asserts the appointment is non-null.
         */
        override fun invoke(wish: Wish, effect: Effect, state: State): Navigation? = when (effect) {
            is Effect.GetDirections -> Navigation.ShowDirections(
                effect.loc,
                effect.address
            )
            is Effect.AddCodeRequested -> state.appointment?.let {
                // With a null appointment, AddCode and AddTip yield no navigation and log nothing,
                // unlike the calendar branch.
                Navigation.AddCode(it)
            }
            is Effect.AddTipRequested -> state.appointment?.let {
                Navigation.AddTip(it)
            }
            is Effect.RescheduleRequested -> Navigation.CancelDialog
            is Effect.SignIn -> Navigation.SignIn
            is Effect.RecurringSettingsRequested -> Navigation.ShowRecurringSettings(
                appointmentId = state.appointment?.id ?: ""
            )
            is Effect.Dismissed -> Navigation.DismissNavigation
            is Effect.RebookRequested -> Navigation.Rebook(state.appointment!!)
            is Effect.RescheduleStarted -> {
                // Needs both shop and barber; with either one missing, or no appointment, the run
                // block logs and returns null. Example: a shop with a null barber logs and does
                // not navigate, yet the reducer has already set rescheduleIsShown to true.
                state.appointment?.shop?.let { shop ->
                    state.appointment.barber?.let { barber ->
                        Navigation.Reschedule(
                            state.appointment.id,
                            shop,
                            barber,
                            state.appointment.duration
                        )
                    }
                }?.let { it } ?: run {
                    Timber.e(
                        IllegalArgumentException(
                            "Can't reschedule appointment, missing some data. Appt: ${state.appointment}"
                        )
                    )
                    null
                }
            }
            is Effect.CalendarRequested -> {
                // The calendar event carries the whole appointment; a null appointment is logged
                // and produces no event.
                state.appointment?.let {
                    Navigation.AddToCalendar(state.appointment)
                } ?: kotlin.run {
                    Timber.e("Trying to open a calendar when appointment is null")
                    null
                }
            }
            is Effect.Error -> null
            is Effect.TaxesToggled -> null
            is Effect.Initial -> null
            is Effect.PreloadDone -> null
            // the auth state just changed, let's not navigate to anywhere
            is Effect.SetAuthState -> null
            is Effect.CancelStarted -> null
            is Effect.CancelLoading -> null
            is Effect.ChangeCancelIsShown -> null
            is Effect.SetAppointmentInfo -> null
            is Effect.PromoRemoved -> null
        }
    }
}
