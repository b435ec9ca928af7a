/*
 * Runs an email sign-in screen with a verification code as an MVICore feature: wishes go to Actor,
 * which turns each one into a stream of effects from network calls, timers or direct values.
 * Reducer folds every effect into State, and NewsPublisher turns a few executed wishes and effects
 * into one-off News for the screen's parent. The initial State comes from the build params and the
 * users repository, and Bootstrapper sends RequestCode at start when the first page is skipped.
 * The companion helpers route server auth answers through AuthResponseMapper, splitting regular
 * sign-ins from disabled customers.
 */
package com.privovik.squire.ribs.auth_flow.sign_in_email.feature

import com.privovik.common.utils.isValidEmail
import com.privovik.entities.Customer
import com.privovik.squire.data.features.customers.DisabledCustomer
import com.privovik.squire.data.features.users.UsersRepository
import com.privovik.squire.data.network.apis.SignInApi
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.data.network.responses.AuthResponse
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailBuildParams
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature.Effect.*
import com.privovik.squireui.inputs.VerificationCodeTextfield
import com.privovik.squireui.inputs.VerificationCodeTextfield.ViewState.Idle
import com.privovik.squireui.inputs.VerificationCodeTextfield.ViewState.Invalid
import com.privovik.squireui.inputs.VerificationCodeTextfield.ViewState.Processing
import com.privovik.squireui.inputs.VerificationCodeTextfield.ViewState.Resent
import com.privovik.squireui.inputs.VerificationCodeTextfield.ViewState.Valid
import app.auth.effects.EffectMapper
import app.errors3.ErrorView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.mappers.EventMapper
import auth.mapping.AuthResponseMapper
import app.customer2.ResponseMapper as MailCodeResponseMapper
import app.customer2.ResponseMapper
import signin.UsernameCodeResponseMapper

/**
 * Missing email and customer id in the build params become empty strings, so the feature starts
 * with no customer id whenever none was passed; account restoration is allowed when the users
 * repository says the current user can be deleted.
 */
class AuthEmailFeature @Inject constructor(
    authEmailBuildParams: AuthEmailBuildParams,
    errorDelegate: ErrorDelegate,
    signInApi: SignInApi,
    appointmentRepository: AppointmentRepository,
    customerRepository: CustomerRepository,
    errorShower: ErrorView,
    usersRepository: UsersRepository
) : com.badoo.mvicore.feature.ActorReducerFeature<AuthEmailFeature.Wish, AuthEmailFeature.Effect, AuthEmailFeature.State, AuthEmailFeature.News>(
    State(
        allowAccountRestoration = usersRepository.canDeleteCurrentUser(),
        email = authEmailBuildParams.email.orEmpty(),
        customerId = authEmailBuildParams.customerId.orEmpty(),
        skipFirstPage = authEmailBuildParams.skipFirstPage
    ),
    Bootstrapper(authEmailBuildParams.skipFirstPage),
    Actor(signInApi, appointmentRepository, customerRepository, errorShower, errorDelegate),
    Reducer(),
    NewsPublisher()
) {

    /**
     * One-off events published after an effect is reduced; Authorized and AccountIsDisabled only
     * follow the delayed Execute of Authorize and NotifyAccountIsDisabled.
     */
    sealed class News {
        data class Authorized(val token: String, val customer: Customer) : News()

        data class AccountIsDisabled(val disabledCustomer: DisabledCustomer) : News()

        data class CustomerStateLoaded(val apptByConfirmationResponse: ApptByConfirmationResponse) : News()

        /**
         * Published when an entered code is executed, after the 300 ms delay the Actor applies.
         */
        object CodeEntered : News()
    }

    /**
     * Execute carries a wish through to Reducer and NewsPublisher, so both can react to the wish
     * itself and not only to results.
     */
    sealed class Effect {
        data class Execute(val wish: Wish) : Effect()

        object ValidCode : Effect()

        /**
         * Reduced into state with showCode on; codeState becomes Resent only if the code page was
         * already showing.
         */
        data class CustomerIdLoaded(val customerId: String, val phoneLast4: String?, val maskedEmail: String?) : Effect()

        data class CustomerLoaded(val customer: Customer) : Effect()

        /**
         * Unlike CustomerIdLoaded, this always sets codeState to Resent, clears isFirstLaunch and
         * is also published as News.
         */
        data class CustomerStateLoaded(
            val customerId: String,
            val phoneLast4: String?,
            val maskedEmail: String?,
            val apptByConfirmationResponse: ApptByConfirmationResponse
        ) : Effect()

        object ValidationFailed : Effect()

        data class EmailCorrectnessChanged(val correct: Boolean) : Effect()

        object RequestingCode : Effect()

        data class RequestingCodeFailed(val throwable: Throwable) : Effect()

        object SignInSucceeded : Effect()

        data class SucceedValidation(val token: String) : Effect()

        /**
         * The phone field holds the text given to UpdateEmail; Reducer stores it in State.email.
         */
        data class SetEmail(val phone: String) : Effect()

        object CodeReset : Effect()
    }

    /**
     * Requests from the view or the bootstrapper; Actor answers each one with a stream of effects.
     */
    sealed class Wish {
        object RequestCode : Wish()
        object ResendCode : Wish()
        object RetryCode : Wish()

        data class ConfirmShowCode(val showing: Boolean) : Wish()

        object Back : Wish()

        data class DidEnterCode(val code: String) : Wish()

        /**
         * All three values are optional and are passed unchanged into the sign-in request,
         * whichever of the phone-code and email-code requests is chosen.
         */
        data class ProceedSendCode(val lastName: String? = null, val phone: String? = null, val email: String? = null) : Wish()

        data class NotifyAccountIsDisabled(val disabledCustomer: DisabledCustomer) : Wish()

        data class UpdateEmail(val email: String) : Wish()
        object Authorize : Wish()

        object ResetCode : Wish()
    }

    /**
     * An empty customerId makes requestCode ask for a code by username, and an empty email makes
     * ProceedSendCode sign in with a phone code. The code field holds the last entered code, which
     * ProceedSendCode sends.
     */
    data class State(
        val allowAccountRestoration: Boolean,
        val showCode: Boolean = false,
        val alreadyShowingCode: Boolean = false,
        val email: String? = null,
        val maskedEmail: String? = null,
        val emailError: Boolean = false,
        val customerId: String = "",
        val phoneLast4: String? = null,
        val customer: Customer? = null,
        val codeState: VerificationCodeTextfield.ViewState = Idle,
        val skipFirstPage: Boolean = false,
        val isFirstLaunch: Boolean = true,
        val token: String? = null,
        val requestingCode: Boolean = false,
        val code: String = ""
    )

    companion object {
        /**
         * Each AuthResponse is flat-mapped through AuthResponseMapper, which receives both
         * callbacks and the allowDisabledUi flag; the mapper is cast to the RxJava Function type
         * flatMap needs.
         */
        fun createAuth(
            source: io.reactivex.Observable<AuthResponse>,
            allowDisabledUi: Boolean,
            onRegularAuth: (AuthResponse) -> io.reactivex.Observable<Effect>,
            onUserDisabled: (DisabledCustomer) -> io.reactivex.Observable<Effect>
        ): io.reactivex.Observable<Effect> {
            @Suppress("UNCHECKED_CAST")
            return source.flatMap(AuthResponseMapper(onRegularAuth, allowDisabledUi, onUserDisabled) as io.reactivex.functions.Function<AuthResponse, io.reactivex.Observable<Effect>>)
        }

        /** Signs in with the server's answer: the token and customer, or the disabled customer, become the caller's effect. */
        fun <E : Any> authenticate(
            source: io.reactivex.Single<AuthResponse>,
            allowDisabledUi: Boolean,
            onSignedIn: (String, Customer) -> E,
            onDisabled: (DisabledCustomer) -> E
        ): io.reactivex.Observable<E> =
            authenticateUser(source.toObservable(), allowDisabledUi, { token, customer -> io.reactivex.Observable.just(onSignedIn(token, customer)) }, { io.reactivex.Observable.just(onDisabled(it)) })

        /** The same, for callers whose answers are streams of their own effects. */
        fun <E : Any> authenticateUser(
            source: io.reactivex.Observable<AuthResponse>,
            allowDisabledUi: Boolean,
            onSignedIn: (String, Customer) -> io.reactivex.Observable<E>,
            onDisabled: (DisabledCustomer) -> io.reactivex.Observable<E>
        ): io.reactivex.Observable<E> {
            // Adapts the caller's (token, customer) callback into one taking the whole
            // AuthResponse, reading response.token and response.user.customer before delegating to
            // the same mapper as createAuth.
            @Suppress("UNCHECKED_CAST")
            return source.flatMap(AuthResponseMapper({ response: AuthResponse -> onSignedIn(response.token, response.user.customer) }, allowDisabledUi, onDisabled) as io.reactivex.functions.Function<AuthResponse, io.reactivex.Observable<E>>)
        }
    }

    /**
     * Maps wishes to effect streams; its members are shared by helper mappers that receive this
     * actor.
     */
    class Actor(
        val signInApi: SignInApi,
        val appointmentRepository: AppointmentRepository,
        val customerRepository: CustomerRepository,
        val errorShower: ErrorView,
        val errorDelegate: ErrorDelegate
    ) : (State, Wish) -> io.reactivex.Observable<Effect> {
        override fun invoke(state: State, wish: Wish): io.reactivex.Observable<Effect> {
            // RequestCode prepends Execute, so the reducer shows the code page and clears
            // isFirstLaunch before the request starts; ResendCode and RetryCode only request,
            // keeping the page as it is.
            return when (wish) {
                is Wish.RequestCode -> requestCode(state).startWith(io.reactivex.Observable.just(Execute(wish)))

                is Wish.ResendCode -> requestCode(state)

                is Wish.RetryCode -> requestCode(state)

                is Wish.ConfirmShowCode -> io.reactivex.Observable.just(Execute(wish))

                is Wish.Back -> io.reactivex.Observable.just(Execute(wish))

                is Wish.DidEnterCode -> delayedEffect(wish, 300L)

                is Wish.ProceedSendCode -> {
                    // A blank customer id is only logged; the sign-in request is still sent with
                    // it.
                    if (state.customerId.isBlank()) {
                        timber.log.Timber.Forest.e("Customer id must not be empty!")
                    }
                    // Zipping with a one-second timer holds the answer until at least a second
                    // after subscription: an answer at 200 ms is emitted at 1000 ms, one at 1500
                    // ms passes at once, and an error from the request still ends the zip. The
                    // chain then maps the answer with createAuth, passing allowAccountRestoration
                    // as the disabled-UI flag. Errors become effects via EventMapper, and
                    // SignInSucceeded is emitted first, so codeState is Processing during the
                    // call.
                    io.reactivex.Single.zip(
                        if (state.email.isNullOrEmpty()) {
                            // The code sent is State.code, which the reducer fills when
                            // DidEnterCode is executed.
                            signInApi.signInWithPhoneCode(SignInApi.SignInWithPhoneCodeRequest(state.customerId, state.code, wish.email, wish.phone, wish.lastName))
                        } else {
                            signInApi.signInWithEmailCode(SignInApi.SignInWithEmailCodeRequest(state.customerId, state.code, wish.email, wish.phone, wish.lastName))
                        },
                        io.reactivex.Single.timer(1, TimeUnit.SECONDS),
                        io.reactivex.functions.BiFunction<AuthResponse, Long, AuthResponse> { authResponse, _ -> authResponse }
                    )
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).let { source -> source.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).toObservable() }
                        .let { single ->
                            createAuth(single, state.allowAccountRestoration, LoginResponseHandler(this) as (AuthResponse) -> io.reactivex.Observable<Effect>, DisabledCustomerMapper.INSTANCE as (DisabledCustomer) -> io.reactivex.Observable<Effect>)
                        }
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .let { observable -> observable.onErrorResumeNext(EventMapper(3) as io.reactivex.functions.Function<Throwable, io.reactivex.ObservableSource<out Effect>>) }
                        .startWith(SignInSucceeded)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                }

                is Wish.Authorize -> delayedEffect(wish, 200L)

                is Wish.NotifyAccountIsDisabled -> delayedEffect(wish, 500L)

                is Wish.UpdateEmail -> {
                    val email = wish.email

                    // SetEmail is always emitted last. An invalid email prepends
                    // EmailCorrectnessChanged(false) every time; a valid one prepends
                    // EmailCorrectnessChanged(true) only while an error is shown. For example,
                    // typing "a@b" after an error shows nothing new if still invalid, then fixing
                    // it clears emailError before storing the email.
                    io.reactivex.Observable.just<Effect>(SetEmail(email)).let { observable ->
                        val correct = email.isValidEmail()

                        if (correct && state.emailError) observable.startWith(EmailCorrectnessChanged(true))
                        else if (!correct) observable.startWith(EmailCorrectnessChanged(false))
                        else observable
                    }
                }

                is Wish.ResetCode -> io.reactivex.Observable.just(CodeReset)
            }
        }

        // Emits Execute for the wish after the given delay, on the main thread
        fun delayedEffect(wish: Wish, millis: Long): io.reactivex.internal.operators.observable.ObservableMap<Long, Effect> {
            // Wraps a timer of the given length in a map, so exactly one Execute is emitted once
            // it fires; DidEnterCode waits 300 ms, Authorize 200 ms and NotifyAccountIsDisabled
            // 500 ms.
            return io.reactivex.internal.operators.observable.ObservableMap(
                io.reactivex.Observable.timer(millis, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ) { Execute(wish) }
        }

        /**
         * Every path starts with RequestingCode except the missing-email one, and network errors
         * become effects via EffectMapper with onErrorReturn, so a failed request ends the stream
         * normally instead of with an error.
         */
        fun requestCode(state: State): io.reactivex.Observable<Effect> {
            val email = state.email

            // With no email, the result is only RequestingCodeFailed, which hides the code page
            // and resets codeState to Idle.
            if (email.isNullOrEmpty()) {
                val exception = IllegalStateException("Email should not be null")
                timber.log.Timber.Forest.d(exception)
                return io.reactivex.Observable.just(RequestingCodeFailed(exception))
            }

            // Without a customer id the code is requested by username, otherwise by e-mail
            val source: io.reactivex.Observable<Effect> = if (state.customerId.isEmpty()) {
                // The username answer is flat-mapped by UsernameCodeResponseMapper, which receives
                // this actor.
                signInApi.requestAuthCodeByUsername(SignInApi.UsernameRequestCodeRequest(email)).toObservable()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .flatMap(UsernameCodeResponseMapper(this, 1), false)
                    .let { r -> io.reactivex.internal.operators.observable.ObservableOnErrorReturn(r, EffectMapper(this, 1) as io.reactivex.functions.Function<Throwable, Effect>) }
            } else {
                // With a known customer id, the answer is mapped one-to-one into a single effect
                // by the mail response mapper.
                signInApi.requestAuthCodeByMail(SignInApi.EmailRequestCodeRequest(state.customerId, email)).toObservable()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .let { r -> io.reactivex.internal.operators.observable.ObservableMap(r, MailCodeResponseMapper(4) as io.reactivex.functions.Function<com.privovik.squire.data.network.responses.AuthEmailResponse, Effect>) }
                    .let { mapped -> io.reactivex.internal.operators.observable.ObservableOnErrorReturn(mapped, EffectMapper(this, 1) as io.reactivex.functions.Function<Throwable, Effect>) }
            }

            // RequestingCode sets requestingCode, which stays true until CustomerIdLoaded,
            // CustomerStateLoaded or RequestingCodeFailed clears it.
            return source.startWith(RequestingCode)
        }
    }

    /**
     * Sends RequestCode once at start when the first page is skipped, so the code is requested
     * without user input; otherwise it sends nothing.
     */
    class Bootstrapper(val skipFirstPage: Boolean) : () -> io.reactivex.Observable<Wish> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(): io.reactivex.Observable<Wish> {
            return if (skipFirstPage) io.reactivex.Observable.just(Wish.RequestCode)
            else io.reactivex.Observable.empty<Wish>()
        }
    }

    /**
     * Pure state folding; every effect yields a copy of the state, and no effect triggers further
     * work here.
     */
    class Reducer : (State, Effect) -> State {
        /**
         * Of the code-page effects, RequestingCodeFailed and CodeReset hide the page and set
         * codeState to Idle, SignInSucceeded sets Processing, and ValidationFailed sets Invalid.
         * ValidCode and SucceedValidation set Valid, and the latter also stores the token that
         * Authorize later publishes. EmailCorrectnessChanged stores the inverse, so correct=false
         * sets emailError.
         */
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Execute -> {
                // Only RequestCode, ConfirmShowCode, Back and DidEnterCode change state here; the
                // other executed wishes leave it as it is.
                when (effect.wish) {
                    is Wish.RequestCode -> state.copy(
                        showCode = true,
                        isFirstLaunch = false
                    )

                    is Wish.ConfirmShowCode -> state.copy(alreadyShowingCode = effect.wish.showing)

                    is Wish.Back -> state.copy(codeState = Idle)

                    is Wish.DidEnterCode -> state.copy(codeState = Processing, code = effect.wish.code)

                    is Wish.ResendCode -> state
                    is Wish.RetryCode -> state
                    is Wish.ProceedSendCode -> state
                    is Wish.NotifyAccountIsDisabled -> state
                    is Wish.Authorize -> state
                    is Wish.UpdateEmail -> state
                    is Wish.ResetCode -> state
                }
            }

            is SignInSucceeded -> state.copy(codeState = Processing)

            is ValidationFailed -> state.copy(codeState = Invalid)

            is ValidCode -> state.copy(codeState = Valid)

            is SucceedValidation -> state.copy(codeState = Valid, token = effect.token)

            is CustomerIdLoaded -> state.copy(
                showCode = true,
                customerId = effect.customerId,
                phoneLast4 = effect.phoneLast4,
                maskedEmail = effect.maskedEmail,
                codeState = if (state.showCode) Resent else state.codeState,
                requestingCode = false
            )

            is CustomerLoaded -> state.copy(customer = effect.customer)

            is CustomerStateLoaded -> state.copy(
                showCode = true,
                customerId = effect.customerId,
                phoneLast4 = effect.phoneLast4,
                maskedEmail = effect.maskedEmail,
                codeState = Resent,
                requestingCode = false,
                isFirstLaunch = false
            )

            is RequestingCode -> state.copy(requestingCode = true)

            is RequestingCodeFailed -> state.copy(
                showCode = false,
                codeState = Idle,
                requestingCode = false
            )

            is EmailCorrectnessChanged -> state.copy(emailError = !effect.correct)

            is SetEmail -> state.copy(email = effect.phone)

            is CodeReset -> state.copy(showCode = false, codeState = Idle)
        }
    }

    class NewsPublisher : (Wish, Effect, State) -> News? {
        /**
         * Publishes News for three executed wishes and for CustomerStateLoaded; every other effect
         * yields null.
         */
        override fun invoke(wish: Wish, effect: Effect, state: State): News? = when (effect) {
            is Execute -> {
                // The Authorize branch asserts that token and customer are non-null, so
                // SucceedValidation and CustomerLoaded must have been reduced before Authorize is
                // executed.
                when (val executedWish = effect.wish) {
                    is Wish.Authorize -> News.Authorized(state.token!!, state.customer!!)

                    is Wish.NotifyAccountIsDisabled -> News.AccountIsDisabled(executedWish.disabledCustomer)

                    is Wish.DidEnterCode -> News.CodeEntered

                    else -> null
                }
            }

            is CustomerStateLoaded -> News.CustomerStateLoaded(effect.apptByConfirmationResponse)

            else -> null
        }
    }
}
