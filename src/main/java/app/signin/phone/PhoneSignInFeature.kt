/*
 * Runs phone sign-in with a one-time code as an MVICore feature: ActorImpl turns each Wish into a
 * stream of Effects, ReducerImpl folds every Effect into State, and NewsPublisherImpl turns some
 * Effects into one-off News. Network calls run on the io scheduler and their results come back on
 * the Android main thread. Effect.Execute carries a wish from the actor to the reducer and the
 * news publisher, often after a timer. State.code is written only when Execute(DidEnterCode) is
 * reduced, so ProceedSendCode must follow it, and Wait needs token and customer already set by
 * SucceedValidation.
 */
package app.signin.phone

import com.privovik.entities.Customer
import com.privovik.squire.data.features.customers.DisabledCustomer
import com.privovik.squire.data.features.users.UsersRepository
import com.privovik.squire.data.network.apis.SignInApi
import com.privovik.squire.data.network.responses.AuthResponse
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneBuildParams
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature
import com.privovik.squireui.inputs.VerificationCodeTextfield
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import logging.AppLogger
import com.badoo.mvicore.feature.ActorReducerFeature

/**
 * The initial state takes the phone, customerId and skipFirstPage from the build params, and
 * allowAccountRestoration from whether the users repository can delete the current user.
 */
class PhoneSignInFeature 
constructor(
    authBuildParams: SignInPhoneBuildParams,
    signInApi: SignInApi,
    usersRepository: UsersRepository,
): ActorReducerFeature<PhoneSignInFeature.Wish, PhoneSignInFeature.Effect, PhoneSignInFeature.State, PhoneSignInFeature.News>(
    State(
        allowAccountRestoration = usersRepository.canDeleteCurrentUser(),
        phoneNumber = authBuildParams.phone,
        customerId = authBuildParams.customerId,
        skipFirstPage = authBuildParams.skipFirstPage,
    ),
    BootstrapperImpl(authBuildParams.skipFirstPage),
    ActorImpl(signInApi),
    ReducerImpl(),
    NewsPublisherImpl(),
) {

    // --------------------------------
    //              STATE
    // --------------------------------
    data class State(
        val allowAccountRestoration: Boolean,
        val showCode: Boolean = false,
        val alreadyShowingCode: Boolean = false,
        val phoneNumber: String = "",
        val customerId: String = "",
        val customer: Customer? = null,
        val codeState: VerificationCodeTextfield.ViewState = VerificationCodeTextfield.ViewState.Idle,
        val skipFirstPage: Boolean = false,
        val isFirstLaunch: Boolean = true,
        val token: String? = null,
        val requestingCode: Boolean = false,
        val code: String = "",
    )

    // --------------------------------
    //              EFFECT
    // --------------------------------
    sealed class Effect {
        data class RequestCodeSuccess(val customerId: String, val phone: String) : Effect()
        object RequestingCode : Effect()
        data class RequestingCodeFailed(val throwable: Throwable) : Effect()
        object CodeVerifying : Effect()
        data class SucceedValidation(val token: String, val user: Customer) : Effect()
        object CodeInvalid : Effect()
        object CodeValid : Effect()
        object CodeReset : Effect()
        data class SetPhone(val phone: String) : Effect()
        /**
         * Wraps a wish so that the reducer and the news publisher see it, either at once or after
         * the actor's delay.
         */
        data class Execute(val wish: Wish) : Effect()
    }

    // --------------------------------
    //              NEWS
    // --------------------------------
    sealed class News {
        object NavigateNextStep : News()
        /**
         * Built from state.token and state.customer when an Execute(Wait) effect is published.
         */
        data class SignInPhoneorized(val token: String, val customer: Customer) : News()
        data class AccountIsDisabled(val disabledCustomer: DisabledCustomer) : News()
    }

    // --------------------------------
    //              WISH
    // --------------------------------
    sealed class Wish {
        object RequestCode : Wish()
        object ResendCode : Wish()
        /**
         * These optional fields go into the sign-in request together with state.customerId and
         * state.code.
         */
        data class ProceedSendCode(val lastName: String? = null, val phone: String? = null, val email: String? = null) : Wish()
        data class DidEnterCode(val code: String) : Wish()
        object Wait : Wish()
        object Dismiss : Wish()
        object ResetCode : Wish()
        data class ConfirmShowCode(val showing: Boolean) : Wish()
        data class SetPhoneNumber(val number: String) : Wish()
        data class NotifyAccountIsDisabled(val disabledCustomer: DisabledCustomer): Wish()
    }

    // --------------------------------
    //           BOOTSTRAPPER
    // --------------------------------
    class BootstrapperImpl(private val skipFirstPage: Boolean) : () -> Observable<Wish> {
        /**
         * When skipFirstPage is true, RequestCode is sent at startup, so the code is requested
         * without waiting for user input; otherwise nothing is emitted.
         */
        override fun invoke(): Observable<Wish> =
            when (skipFirstPage) {
                true -> Observable.just(Wish.RequestCode)
                else -> Observable.empty()
            }
    }

    // --------------------------------
    //              ACTOR
    // --------------------------------
    class ActorImpl(private val signInApi: SignInApi) : (State, Wish) -> Observable<out Effect> {

        /**
         * Emits RequestingCode first, then exactly one of RequestCodeSuccess or
         * RequestingCodeFailed. onErrorReturn turns a failure into an effect, so the stream
         * completes and does not error. The cast widens the success type to Effect so that
         * onErrorReturn can return the failure effect.
         */
        fun requestCode(state: State): Observable<Effect> =
            signInApi.requestAuthCodeByPhone(SignInApi.RequestCodeByPhoneRequest(state.customerId, state.phoneNumber))
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { Effect.RequestCodeSuccess(it.customerId, it.phone ?: state.phoneNumber) }
                .cast(Effect::class.java)
                .onErrorReturn { Effect.RequestingCodeFailed(it) }
                .startWith(Effect.RequestingCode)

        // Hands the wish back as an Execute effect after the given delay.
        fun delayWish(wish: Wish, millis: Long): Observable<Effect> =
            Observable.timer(millis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map<Effect> { Effect.Execute(wish) }

        override fun invoke(state: State, wish: Wish): Observable<out Effect> =
            when (wish) {
                is Wish.RequestCode -> {
                    // Execute(RequestCode) is put ahead of RequestingCode, so showCode becomes
                    // true and isFirstLaunch false before the response arrives.
                    requestCode(state).startWith(Observable.just(Effect.Execute(wish)))
                }
                is Wish.ResendCode -> {
                    // No Execute here, so showCode stays as it is, and the reducer marks the code
                    // as Resent only if the code view was already shown.
                    requestCode(state)
                }
                is Wish.ConfirmShowCode -> {
                    Observable.just(Effect.Execute(wish))
                }
                is Wish.ResetCode -> {
                    Observable.just(Effect.Execute(wish))
                }

                is Wish.DidEnterCode -> {
                    // After 300 ms, the reducer stores the entered code with Processing, and the
                    // news publisher emits NavigateNextStep.
                    delayWish(wish, 300)
                }

                is Wish.ProceedSendCode -> {
                    // A blank customerId is only logged; the request is still sent with it.
                    if (state.customerId.isBlank()) AppLogger.log("Customer id must not be empty! $state")

                    // The sign-in result is only used once the timer has also finished.
                    val signIn = Single.zip(
                        signInApi.signInWithPhoneCode(SignInApi.SignInWithPhoneCodeRequest(
                            state.customerId, state.code, wish.email, wish.phone, wish.lastName)),
                        Single.timer(1, TimeUnit.SECONDS),
                        BiFunction { response, _: Long -> response })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                    // The mapper turns the AuthResponse into effects. Any error from the request
                    // or from the mapper becomes a single CodeInvalid.
                    @Suppress("UNCHECKED_CAST")
                    val authEffect = signIn.toObservable()
                        .flatMap(auth.mapping.AuthResponseMapper(AuthResponseMapper.INSTANCE, state.allowAccountRestoration, DisabledCustomerMapper.INSTANCE) as Function<AuthResponse, Observable<Effect>>)
                        .onErrorResumeNext(Function<Throwable, Observable<Effect>> { Observable.just(Effect.CodeInvalid) })

                    // CodeVerifying puts the field into Processing at once. Because of the zip
                    // with the one-second timer, the result is never emitted earlier than one
                    // second after subscription, even when the response is faster.
                    authEffect.startWith(Effect.CodeVerifying)
                        .observeOn(AndroidSchedulers.mainThread())
                }

                is Wish.Wait -> {
                    // After 200 ms, Execute(Wait) produces SignInPhoneorized. The news publisher
                    // uses !! on token and customer, so it throws if SucceedValidation has not
                    // been reduced yet.
                    delayWish(wish, 200)
                }
                is Wish.SetPhoneNumber -> {
                    // Only replaces phoneNumber; no code is requested.
                    Observable.just(Effect.SetPhone(wish.number))
                }
                is Wish.Dismiss -> {
                    // CodeReset hides the code view and sets the field back to Idle.
                    Observable.just(Effect.CodeReset)
                }
                is Wish.NotifyAccountIsDisabled -> {
                    // After a 500 ms delay, Execute carries the disabled customer to the news
                    // publisher as AccountIsDisabled.
                    delayWish(wish, 500)
                }
            }
    }

    // --------------------------------
    //             REDUCER
    // --------------------------------
    class ReducerImpl : (State, Effect) -> State {
        /**
         * A pure fold that returns a copy of the state and makes no calls. RequestCodeSuccess and
         * RequestingCodeFailed both clear requestingCode, and a failure also resets codeState to
         * Idle.
         */
        override fun invoke(state: State, effect: Effect): State =
            when (effect) {
                is Effect.Execute -> {
                    // Only RequestCode, ConfirmShowCode, ResetCode and DidEnterCode change state
                    // here. Wait, NotifyAccountIsDisabled and any other wrapped wish return the
                    // state unchanged, because they exist only to trigger news after their delay.
                    when (val wish = effect.wish) {
                        is Wish.RequestCode -> state.copy(
                            showCode = true,
                            isFirstLaunch = false,
                        )
                        is Wish.ConfirmShowCode -> state.copy(alreadyShowingCode = wish.showing)
                        is Wish.ResetCode -> state.copy(codeState = VerificationCodeTextfield.ViewState.Idle)
                        is Wish.Wait -> state
                        is Wish.DidEnterCode -> state.copy(
                            codeState = VerificationCodeTextfield.ViewState.Processing,
                            code = wish.code
                        )
                        else -> state
                    }
                }
                is Effect.CodeVerifying -> state.copy(codeState = VerificationCodeTextfield.ViewState.Processing)
                is Effect.CodeInvalid -> state.copy(codeState = VerificationCodeTextfield.ViewState.Invalid)
                is Effect.CodeValid -> state.copy(codeState = VerificationCodeTextfield.ViewState.Valid)
                is Effect.SucceedValidation -> state.copy(
                    customer = effect.user,
                    codeState = VerificationCodeTextfield.ViewState.Valid,
                    token = effect.token
                )
                is Effect.RequestCodeSuccess -> state.copy(codeState = if (state.showCode) VerificationCodeTextfield.ViewState.Resent else state.codeState, requestingCode = false)
                is Effect.RequestingCode -> state.copy(requestingCode = true)
                is Effect.RequestingCodeFailed -> state.copy(codeState = VerificationCodeTextfield.ViewState.Idle, requestingCode = false)
                is Effect.SetPhone -> state.copy(phoneNumber = effect.phone)
                is Effect.CodeReset -> state.copy(showCode = false, codeState = VerificationCodeTextfield.ViewState.Idle)
            }
    }

    // --------------------------------
    //          NEWS PUBLISHER
    // --------------------------------
    class NewsPublisherImpl : (Wish, Effect, State) -> News? {
        /**
         * News is published only for Execute effects, so network results such as SucceedValidation
         * produce no news by themselves; the timed Wait, DidEnterCode and NotifyAccountIsDisabled
         * wishes do.
         */
        override fun invoke(wish: Wish, effect: Effect, state: State): News? =
            when (effect) {
                is Effect.Execute -> {
                    // For example, DidEnterCode("123456") gives NavigateNextStep 300 ms after the
                    // wish, while RequestCode, ConfirmShowCode and ResetCode return null.
                    when (val executed = effect.wish) {
                        is Wish.Wait -> News.SignInPhoneorized(state.token!!, state.customer!!)
                        is Wish.DidEnterCode -> News.NavigateNextStep
                        is Wish.NotifyAccountIsDisabled -> News.AccountIsDisabled(disabledCustomer = executed.disabledCustomer)
                        else -> null
                    }
                }
                else -> null
            }
    }
}
