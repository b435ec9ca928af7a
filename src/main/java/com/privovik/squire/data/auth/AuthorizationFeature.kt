/*
 * Keeps the app's entry and authorization state as an MVICore actor-reducer feature with three
 * states: signed out, KYC in progress, and signed in. At construction the bootstrapper emits
 * StartAction. ActionHandler turns each Action into an Observable of Effects, doing the side
 * effects on SharedPreferences, CustomerRepository, SignInApi and Firebase along the way.
 * StateReducer then folds each Effect into a new State. Logout and KYC entry reach the reducer as
 * ExecuteEffect-wrapped actions, and reservation-code, profile-state and customer updates are
 * ignored while signed out.
 */
package com.privovik.squire.data.auth

import analytics.AnalyticsService
import analytics.PiiService
import android.annotation.SuppressLint
import android.content.SharedPreferences
import app.auth.effects.AuthFlowException
import app.auth.effects.AuthorizationSuccessEmitter
import authflow.ContinueLogoutException
import authflow.ErrorLogConsumer
import app.auth.effects.FirebaseMessagingHelper
import app.auth.effects.LocationLoadException
import app.auth.effects.LogoutEmitter
import app.auth.effects.RestoreSessionEmitter
import authflow.ResumeKycException
import app.auth.effects.ShopLoadException
import app.auth.effects.ValidTokenRunnable
import app.auth.effects.WishAuthorizationEmitter
import app.ui.factory.ViewFactory
import com.privovik.entities.Customer
import com.privovik.squire.data.network.apis.SignInApi
import com.privovik.squire.data.network.requests.SetDeviceTokenRequest
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse.ProfileState
import com.privovik.squire.data.repositories.CustomerRepository
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import app.errors3.LatestEventFlow
import app.auth.bridge.AuthExpiryListener
import javax.inject.Inject

/**
 * A store for handling auth information persistence and coordinating app
 * entry flow.
 *
 * The [Action] parameter represents things which the app may want to do.
 *
 * The [Effect] parameter represents the results of those actions, which the
 * reducer turns into a new [State].
 */
class AuthorizationFeature @Inject constructor(
    authTokenStorage: AuthExpiryListener,
    sharedPreferences: SharedPreferences,
    customerRepository: CustomerRepository,
    signInApi: SignInApi,
    analyticsService: AnalyticsService,
    piiService: PiiService,
    gson: Gson,
    firebaseMessagingHelper: FirebaseMessagingHelper,
    cacheManager: ViewFactory,
    logoutRequester: LatestEventFlow
) : com.badoo.mvicore.feature.ActorReducerFeature<AuthorizationFeature.Action, AuthorizationFeature.Effect, AuthorizationFeature.State, Any>(
    AuthorizationFeature.State(),
    { io.reactivex.Observable.just<AuthorizationFeature.Action>(AuthorizationFeature.Action.StartAction) },
    AuthorizationFeature.ActionHandler(
        authTokenStorage,
        sharedPreferences,
        customerRepository,
        signInApi,
        analyticsService,
        piiService,
        gson,
        firebaseMessagingHelper,
        cacheManager,
        logoutRequester
    ),
    AuthorizationFeature.ActionHandler.StateReducer()
) {
    // Holds exactly one FeatureState and defaults to SignedOutState, so a new feature stays signed
    // out until the effects restored by StartAction arrive.
    data class State(@JvmField val featureState: FeatureState = FeatureState.SignedOutState) {
        companion object {
            /**
             * Wraps a FeatureState in a State, which is how the reducer builds most of its
             * results.
             */
            fun of(state: FeatureState) = State(state)
        }

        /**
         * The reducer's three update branches each switch exhaustively over these three cases, so
         * adding a case means adding a branch to each of them.
         */
        sealed class FeatureState {
            object SignedOutState : FeatureState()

            /**
             * Unlike SignedInState, this state always carries a non-null profileState, taken from
             * the KycAction that produced it.
             */
            data class KycState(
                @JvmField val reservationCode: String,
                @JvmField val customer: Customer,
                @JvmField val profileState: ProfileState
            ) : FeatureState() {
                /**
                 * Prints under the short name Kyc, matching the format of KycAction's toString.
                 */
                override fun toString(): String {
                    return "Kyc(reservationCode=$reservationCode, user=$customer, profileState=$profileState)"
                }
            }

            /**
             * profileState is nullable here because LoggedInEffect, the only effect that creates
             * this state, carries a nullable one.
             */
            data class SignedInState(
                @JvmField val token: String,
                @JvmField val customer: Customer,
                @JvmField val reservationCode: String,
                @JvmField val profileState: ProfileState?
            ) : FeatureState() {
                /**
                 * Renders every field, the token included, in a SignedIn(...) form.
                 */
                override fun toString(): String {
                    return "SignedIn(" +
                        "token=$token, " +
                        "user=$customer, " +
                        "reservationCode=$reservationCode, " +
                        "profileState=$profileState)"
                }
            }
        }
    }

    /**
     * The actions this store may take given various known states, user interactions, etc.
     */
    sealed class Action {
        /**
         * The only action the bootstrapper emits, once at construction; the handler restores any
         * saved session through RestoreSessionEmitter.
         */
        object StartAction : Action()
        /**
         * Chooses from the current state whether to resume KYC, log out, or do nothing; see the
         * ContinueAction branch of invoke.
         */
        object ContinueAction : Action()
        /**
         * Used both as an action, run through WishAuthorizationEmitter, and inside ExecuteEffect,
         * where the reducer switches to KycState.
         */
        data class KycAction(
            val reservationCode: String,
            val customer: Customer,
            val profileState: ProfileState
        ) : Action() {
            /**
             * Prints under the short name Kyc, the same format KycState uses.
             */
            override fun toString(): String {
                return "Kyc(reservationCode=$reservationCode, user=$customer, profileState=$profileState)"
            }
        }

        /**
         * Persists the profile state as JSON and then updates the state unconditionally.
         */
        data class UpdateProfileStateAction(val profileState: ProfileState) : Action() {
            override fun toString(): String {
                return "UpdateProfileState(profileState=$profileState)"
            }
        }

        /**
         * Persisted and applied only when no non-empty code is already stored, so the first stored
         * code wins.
         */
        data class UpdateReservationCodeAction(val reservationCode: String) : Action() {
            override fun toString(): String {
                return "UpdateReservationCode(reservationCode=$reservationCode)"
            }
        }

        /**
         * Saved through CustomerRepository before the state is updated.
         */
        data class UpdateCustomerAction(val customer: Customer) : Action() {
            override fun toString(): String {
                return "UpdateCustomer(customer=$customer)"
            }
        }

        /**
         * Runs AuthorizationSuccessEmitter and afterwards registers the Firebase device token.
         */
        data class SignedInAction(val token: String, val user: Customer) : Action() {
            override fun toString(): String {
                return "SignedIn(token=$token, user=$user)"
            }
        }

        /**
         * Runs the KYC emitter and the sign-in emitter one after the other, in that order, from a
         * single action.
         */
        data class SignedInFromScratchAction(
            val token: String,
            val user: Customer,
            val reservationCode: String,
            val profileState: ProfileState
        ) : Action() {
            /**
             * Renders all four fields, the token included.
             */
            override fun toString(): String {
                return "SignedInFromScratch(token=$token, user=$user, reservationCode=$reservationCode, profileState=$profileState)"
            }
        }

        // logout
        object LogoutAction : Action()
        /**
         * Always logs out locally, with no server call, whatever the current state.
         */
        object ForceLogoutAction : Action()
        /**
         * Emits no effects; its work runs in ValidTokenRunnable once the empty observable
         * completes.
         */
        data class UpdateFirebaseTokenAction(val token: String) : Action() {
            override fun toString(): String {
                return "UpdateFirebaseToken(token=$token)"
            }
        }
    }

    /**
     * Possible effects which may result from a state/action combination.
     */
    sealed class Effect {
        /**
         * The reducer reacts only when the wrapped action is LogoutAction or KycAction; any other
         * wrapped action leaves the state unchanged.
         */
        data class ExecuteEffect(val action: Action) : Effect() {
            override fun toString(): String {
                return "Execute(wish=$action)"
            }
        }

        /**
         * Replaces the state with SignedInState regardless of the current state.
         */
        data class LoggedInEffect(
            val token: String,
            val user: Customer,
            val reservationCode: String,
            val profileState: ProfileState?
        ) : Effect() {
            override fun toString(): String {
                return "LoggedIn(token=$token, user=$user, reservationCode=$reservationCode, profileState=$profileState)"
            }
        }

        /**
         * The reducer ignores it when signed out and, in KycState, when the code is unchanged.
         */
        data class ReservationCodeEffect(val code: String) : Effect() {
            override fun toString(): String {
                return "UpdateReservationCode(code=$code)"
            }
        }

        /**
         * The reducer ignores it when signed out and, in KycState, when it equals the stored
         * profile state.
         */
        data class ProfileStateEffect(val profileState: ProfileState) : Effect() {
            override fun toString(): String {
                return "UpdateProfileState(profileState=$profileState)"
            }
        }

        /**
         * The reducer ignores it when signed out and, in KycState, when it equals the current
         * customer.
         */
        data class CustomerEffect(val customer: Customer) : Effect() {
            override fun toString(): String {
                return "UpdateCustomer(customer=$customer)"
            }
        }
    }

    // Acts as the feature's actor; its dependencies are public fields, and it passes itself to the
    // emitters it creates.
    class ActionHandler(
        @JvmField val authTokenStorage: AuthExpiryListener,
        @JvmField val sharedPreferences: SharedPreferences,
        @JvmField val customerRepository: CustomerRepository,
        @JvmField val signInApi: SignInApi,
        @JvmField val analyticsService: AnalyticsService,
        @JvmField val piiService: PiiService,
        @JvmField val gson: Gson,
        @JvmField val firebaseMessagingHelper: FirebaseMessagingHelper,
        @JvmField val cacheManager: ViewFactory,
        @JvmField val logoutRequester: LatestEventFlow
    ) : Function2<State, Action, io.reactivex.Observable<out Effect>> {
        /**
         * A pure mapping from (State, Effect) to State, with no I/O. For update effects, SignedOut
         * returns the input unchanged, SignedIn always copies the new value in, and Kyc copies
         * only when the value differs; otherwise it returns the same State instance.
         */
        class StateReducer : Function2<State, Effect, State> {
            override fun invoke(
                state: State,
                effect: Effect
            ): State = when (effect) {
                is Effect.LoggedInEffect -> State(
                    State.FeatureState.SignedInState(
                        effect.token,
                        effect.user,
                        effect.reservationCode,
                        effect.profileState
                    )
                )
                is Effect.ExecuteEffect -> when (val it = effect.action) {
                    is Action.LogoutAction -> State.of(State.FeatureState.SignedOutState)
                    is Action.KycAction -> {
                        // Builds a new KycState from the action's fields, whatever the previous
                        // state was.
                        State.of(
                            State.FeatureState.KycState(
                                it.reservationCode,
                                it.customer,
                                it.profileState
                            )
                        )
                    }
                    else -> state
                }

                is Effect.ReservationCodeEffect -> state.let {
                    // Switches over the current feature state so the new code is applied only
                    // where a reservation code exists.
                    when (val currentState = it.featureState) {
                        is State.FeatureState.SignedOutState -> it
                        is State.FeatureState.SignedInState -> State.of(currentState.copy(reservationCode = effect.code))
                        is State.FeatureState.KycState -> {
                            // Example: in KycState with code "A", an effect carrying "A" returns
                            // the same state object, while "B" yields a copy holding "B".
                            if (currentState.reservationCode != effect.code) {
                                State.of(currentState.copy(reservationCode = effect.code))
                            } else {
                                // Returns the incoming state instance unchanged because the code
                                // did not change.
                                it
                            }
                        }
                    }
                }

                is Effect.ProfileStateEffect -> state.let { state ->
                    when (val currentState = state.featureState) {
                        is State.FeatureState.SignedOutState -> state
                        is State.FeatureState.SignedInState -> State.of(
                            currentState.copy(
                                profileState = effect.profileState
                            )
                        )
                        is State.FeatureState.KycState -> {
                            // Compares using ProfileState's equals; when they are equal, the
                            // original state object is returned.
                            if (currentState.profileState != effect.profileState) {
                                State.of(currentState.copy(profileState = effect.profileState))
                            } else {
                                state
                            }
                        }
                    }
                }

                is Effect.CustomerEffect -> state.let {
                    // SignedOut has no customer, so the effect leaves it unchanged; the other two
                    // states take the new customer.
                    when (val currentState = it.featureState) {
                        is State.FeatureState.SignedOutState -> it
                        is State.FeatureState.SignedInState -> State.of(currentState.copy(customer = effect.customer))
                        is State.FeatureState.KycState -> {
                            // Copies in the new customer only when it differs by equals; otherwise
                            // the existing state object is kept.
                            if (currentState.customer != effect.customer) {
                                State.of(currentState.copy(customer = effect.customer))
                            } else {
                                it
                            }
                        }
                    }
                }
            }
        }

        /**
         * Map our action to effects which perform side-effects, such as network, disk, ui, etc..
         */
        @Suppress("UNCHECKED_CAST")
        override fun invoke(
            state: State,
            action: Action
        ): io.reactivex.Observable<out Effect> = when (action) {
            is Action.StartAction -> {
                // Passes each effect from the session restore through flatMap with delayErrors
                // false, so an error from the restore or the mapper ends the stream at once.
                io.reactivex.Observable.create(RestoreSessionEmitter(this)).flatMap(
                    // As EffectMapper's first case, which can't build before the features it also serves:
                    // a restored KYC session without a customer id logs out.
                    { effect: Effect ->
                        val action = (effect as? Effect.ExecuteEffect)?.action
                        // Example: a restored KycAction whose customer id is "" turns into
                        // logout(false), so only the local logout runs and the server is never
                        // called.
                        if (action is Action.KycAction && action.customer.id.isEmpty()) {
                            // Logs a new RoutingException instance at info level before logging
                            // out.
                            timber.log.Timber.Forest.i(app.auth.effects.RoutingException())
                            // Like every logout call, this signals logoutRequester as soon as the
                            // observable is built.
                            logout(false)
                        } else {
                            io.reactivex.Observable.just(effect)
                        }
                    },
                    false
                )
            }
            is Action.KycAction -> io.reactivex.Observable.create(kotlin.run {
                // The emitter receives the state as it was when this action was dispatched.
                WishAuthorizationEmitter(this, action, state)
            })

            is Action.SignedInAction -> io.reactivex.Observable.create(AuthorizationSuccessEmitter(this, action.token, action.user)).doOnComplete(
                // Once signed in, the device token is sent.
                { updateFirebaseToken(null) }
            )

            is Action.LogoutAction -> {
                // Logs a new AuthFlowException instance at warn level on every logout request.
                timber.log.Timber.Forest.w(AuthFlowException())
                // The server logout runs only from SignedInState; from Kyc or SignedOut, only the
                // local logout runs.
                logout(
                    isSignedIn = state.featureState is State.FeatureState.SignedInState
                )
            }

            is Action.ForceLogoutAction -> logout(
                isSignedIn = false
            )

            is Action.SignedInFromScratchAction -> io.reactivex.Observable.concat(
                io.reactivex.Observable.create(
                    WishAuthorizationEmitter(
                        this,
                        Action.KycAction(action.reservationCode, action.user, action.profileState),
                        state
                    )
                ),
                io.reactivex.Observable.create(AuthorizationSuccessEmitter(this, action.token, action.user)).doOnComplete(
                    { updateFirebaseToken(null) }
                )
            )
            is Action.UpdateReservationCodeAction -> {
                // Reads the stored code first; a null or empty stored value counts as absent.
                val reservationCode = action.reservationCode
                // Uses the same "reservationCode" key as the write below.
                val storedCode = sharedPreferences.getString("reservationCode", null)
                // Example: stored "" and action "X" stores "X" and emits the effect; stored "Y"
                // and action "X" emits nothing and leaves the state as it is.
                if (storedCode == null || storedCode.isEmpty()) {
                    // apply() writes to disk asynchronously, but the in-memory preferences change
                    // immediately, so a later read sees the new code.
                    sharedPreferences.edit().putString("reservationCode", reservationCode).apply()
                    io.reactivex.Observable.just(Effect.ReservationCodeEffect(reservationCode))
                } else {
                    // Completes with no effect, so the reducer is never called.
                    io.reactivex.Observable.empty<Effect>()
                }
            }
            is Action.UpdateProfileStateAction -> {
                // Stores the profile state as Gson JSON under "profileState", the key that
                // savedProfileState reads back.
                sharedPreferences
                    .edit()
                    .putString("profileState", gson.toJson(action.profileState))
                    .apply()
                // Emitted after the preference write, so a later ContinueAction finds this value
                // on disk.
                io.reactivex.Observable.just(Effect.ProfileStateEffect(action.profileState))
            }
            is Action.UpdateCustomerAction -> {
                // Saves the customer before emitting the effect, so the repository and the state
                // agree.
                customerRepository.saveCustomer(action.customer)
                // The reducer drops this effect when signed out, but the customer has already been
                // saved.
                io.reactivex.Observable.just(Effect.CustomerEffect(action.customer))
            }
            is Action.ContinueAction -> {
                // Reads the profile state from preferences rather than from the current state, so
                // resuming depends on what was persisted.
                val storedState = savedProfileState()
                // Captured before the when so that the logout fallback knows whether to call the
                // server.
                val isSignedIn = state.featureState is State.FeatureState.SignedInState
                // Branches on the current feature state; the Kyc and SignedIn states share the
                // else branch.
                when (val it = state.featureState) {
                    is State.FeatureState.SignedOutState -> {
                        // Signed out while a token is still stored: logs out without calling the
                        // server; with no token, nothing is emitted.
                        if (authTokenStorage.getToken() != null) {
                            // Logs a new LocationLoadException instance at debug level before
                            // clearing the leftover session.
                            timber.log.Timber.Forest.d(LocationLoadException())
                            logout(isSignedIn = false)
                        } else {
                            // Logs a new ShopLoadException instance at info level; the empty
                            // observable leaves the state unchanged.
                            timber.log.Timber.Forest.i(ShopLoadException())
                            io.reactivex.Observable.empty<Effect>()
                        }
                    }
                    else -> {
                        // Resumes KYC only when signed in with a non-blank reservation code and a
                        // decodable stored profile state. Example: code "  " is blank, so it logs
                        // out with a server call; KycState always falls through to logout(false).
                        if (it is State.FeatureState.SignedInState &&
                            it.reservationCode.isBlank().not() &&
                            storedState != null
                        ) {
                            // Logs a new ResumeKycException instance at info level before
                            // resuming.
                            timber.log.Timber.Forest.i(ResumeKycException())
                            // The effect carries a KycAction, so the reducer switches to KycState
                            // using the stored profile state.
                            io.reactivex.Observable.just(
                                Effect.ExecuteEffect(
                                    Action.KycAction(
                                        it.reservationCode,
                                        it.customer,
                                        storedState
                                    )
                                )
                            )
                        } else {
                            // Logs a new ContinueLogoutException instance at info level before
                            // logging out.
                            timber.log.Timber.Forest.i(ContinueLogoutException())
                            // From SignedInState, the server is called before the local logout;
                            // from KycState, only the local logout runs.
                            logout(
                                isSignedIn = isSignedIn
                            )
                        }
                    }
                }
            }

            is Action.UpdateFirebaseTokenAction -> (io.reactivex.Observable.empty<Effect>()).doOnComplete(
                ValidTokenRunnable(
                    state,
                    this,
                    action.token
                )
            )
        }

        /**
         * Returns null when the key is missing or the JSON is malformed, which makes
         * ContinueAction log out instead of resuming KYC.
         */
        fun savedProfileState(): ProfileState? {
            // With no stored string, returns null at once without calling Gson.
            val string = sharedPreferences.getString("profileState", null) ?: return null
            // Gson signals malformed JSON with JsonSyntaxException, the only exception caught
            // here.
            return try {
                // Deserializes the JSON into a ProfileState with Gson.
                gson.fromJson(
                    string,
                    ProfileState::class.java
                )
            } catch (e: JsonSyntaxException) {
                // Logs at error level and returns null instead of throwing, so the caller's stream
                // keeps running.
                timber.log.Timber.Forest.e("Tried to get a customer from prefs, but it's null")
                // Returns null, which callers handle the same way as a missing key.
                null
            }
        }

        /**
         * Sends a given token straight away; with null, it asks FirebaseMessaging for the current
         * token asynchronously and sends it only on success.
         */
        fun updateFirebaseToken(existingToken: String?) {
            if (existingToken != null) sendDeviceToken(
                existingToken
            )
            else {
                // The listener fires later, on Firebase's callback, and nothing is sent if the
                // token request fails.
                FirebaseMessaging.getInstance().token.addOnSuccessListener { token: String ->
                    sendDeviceToken(token)
                }
            }
        }

        /**
         * Identifies the customer by id and sets PII properties, turning a null email or first
         * name into an empty string.
         */
        fun identifyCustomer(customer: Customer) {
            // The customer id goes to the analytics service's identify call.
            analyticsService.identify(customer.id)
            piiService.setPiiUserProperties(
                mapOf(
                    "email" to (customer.email ?: ""),
                    "name" to (customer.firstName ?: "")
                )
            )
        }

        /**
         * Fires and forgets: the request runs on the io scheduler, and the returned Disposable is
         * not kept, hence the CheckResult suppression.
         */
        @SuppressLint("CheckResult")
        fun sendDeviceToken(existingToken: String) {
            // Completion does nothing, and errors go to ErrorLogConsumer with Timber.
            signInApi.sendDeviceToken(
                SetDeviceTokenRequest(
                    existingToken
                )
            )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                    io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                    ErrorLogConsumer(timber.log.Timber.Forest, 0)
                )
        }

        /**
         * Clears caches and emits the logout effects, notifying the server when signed in.
         * Falls back to the local logout if the server call fails.
         */
        fun logout(
            isSignedIn: Boolean
        ): io.reactivex.Observable<out Effect> {
            // Runs when logout() is called, while the observable is being built, not when it is
            // subscribed.
            logoutRequester.tryEmit(Unit)
            // Equivalent to cacheManager.create().andThen(...): the cache Completable finishes
            // first, and only then does LogoutEmitter start emitting effects.
            val clearAndLogout: io.reactivex.Observable<Effect> = io.reactivex.internal.operators.mixed.CompletableAndThenObservable<Effect>(
                cacheManager.create(),
                io.reactivex.Observable.create(LogoutEmitter(this))
            )
            // When signed in, calls the server logout with a "JWT <token>" header; otherwise uses
            // an already completed Completable. Either way, it subscribes on the io scheduler.
            val remoteLogout = with(
                if (isSignedIn) {
                    signInApi.logout(
                        "JWT ${authTokenStorage.getToken()}"
                    )
                } else {
                    io.reactivex.Completable.complete()
                }
            ) {
                subscribeOn(
                    io.reactivex.schedulers.Schedulers.io()
                )
            } // sub-ui thread
            // Delivers the remote logout's completion or error on the Android main thread.
            val observedLogout = io.reactivex.internal.operators.completable.CompletableObserveOn(remoteLogout, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            // Runs the local and remote logouts at the same time; the remote side emits no items
            // and only affects completion or error.
            val merged = clearAndLogout.mergeWith(
                observedLogout.toObservable<Effect>()
            )
            // On any error from the merged stream, including a failed server logout, subscribes to
            // clearAndLogout again, so the cache clear and LogoutEmitter run a second time.
            return io.reactivex.internal.operators.observable.ObservableOnErrorNext(merged, io.reactivex.internal.functions.Functions.justFunction(clearAndLogout), false)
        }
    }
}
