/*
 * Runs a sign-up screen as an MVICore feature: wishes go to the actor, which turns them into
 * actions, either field updates or network calls for email sign-up, the phone code request and
 * Google sign-in. The reducer writes the field and customer actions into State, and the news
 * producer turns loading, navigation and disabled-account actions into one-shot news. Email,
 * password, names and phone must reach State through their set wishes before SignUp, because the
 * request is built from State. SignUp stores the token and customer, which PhoneVerified later
 * needs.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature

import app.errors3.ErrorView
import com.privovik.SquireHobokenHair.R
import com.privovik.entities.Customer
import com.privovik.resources.Text
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.customers.DisabledCustomer
import com.privovik.squire.data.features.users.UsersRepository
import com.privovik.squire.data.network.apis.SignInApi
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.network.requests.SignupRequest
import com.privovik.squire.data.network.requests.SignupUser
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.data.repositories.CustomerNotFoundException
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature
import io.reactivex.internal.operators.observable.ObservableOnErrorNext
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import javax.inject.Inject

/**
 * allowAccountRestoration is read from usersRepository once, at construction, and no reducer
 * branch changes it afterwards.
 */
class SignupFeature @Inject constructor(
    customerRepository: CustomerRepository,
    appointmentRepository: AppointmentRepository,
    errorShower: ErrorView,
    errorDelegate: ErrorDelegate,
    authorizationFeature: AuthorizationFeature,
    signInApi: SignInApi,
    usersRepository: UsersRepository,
) : com.badoo.mvicore.feature.ActorReducerFeature<SignupFeature.SignupWish, SignupFeature.SignupActions, SignupFeature.State, SignupFeature.SignupNews>(
    SignupFeature.State(
        allowAccountRestoration = usersRepository.canDeleteCurrentUser()
    ),
    SignupFeature.InitialEffects(),
    SignupFeature.SignupActor(customerRepository, appointmentRepository, errorShower, errorDelegate, authorizationFeature, signInApi),
    SignupFeature.SignupReducer(),
    SignupFeature.NewsProducer(errorShower)
) {

    /**
     * Every text field starts as an empty string and customer starts as null; token and customer
     * are filled only by SetCustomer after a successful sign-up.
     */
    data class State(
        val allowAccountRestoration: Boolean,
        val email: String = "",
        val password: String = "",

        val firstName: String = "",
        val lastName: String = "",
        val phone: String = "",
        val token: String = "",
        val customer: Customer? = null,
    )

    /**
     * SignUp reads email, password, names and phone from State rather than carrying them, so the
     * two set wishes have to arrive first.
     */
    sealed class SignupWish {
        data class SetEmailAndPassword(val email: String, val password: String) : SignupWish()
        data class SetNamesAndPhone(val firstName: String, val lastName: String, val phone: String) : SignupWish()
        data class ContinueWithGoogle(val googleIdToken: String) : SignupWish()

        object SignUp : SignupWish()
        /**
         * Needs a customer already in State; the actor dereferences it with !! and throws if
         * SignUp has not stored one.
         */
        object PhoneVerified : SignupWish()
        object VerificationStopped : SignupWish()
        data class SignedIn(val token: String, val customer: Customer) : SignupWish()
        object SendPhoneCode : SignupWish()

        data class Error(val text: Text) : SignupWish()

    }

    /**
     * Set actions change State; the other actions leave State unchanged and exist only for news or
     * error display.
     */
    sealed class SignupActions {
        data class SetEmail(val email: String) : SignupActions()
        data class SetPassword(val password: String) : SignupActions()
        data class SetFirstName(val firstName: String) : SignupActions()
        data class SetLastName(val lastName: String) : SignupActions()
        data class SetPhone(val phone: String) : SignupActions()
        data class SetCustomer(val token: String, val customer: Customer) : SignupActions()

        object StartLoading : SignupActions()
        object StopLoading : SignupActions()
        object SignedUp : SignupActions()
        object CloseScreen : SignupActions()

        data class CodeRequestError(val throwable: Throwable) : SignupActions()
        data class Error(val text: Text) : SignupActions() {
            /**
             * Uses the throwable's message as plain text, or the generic error string when the
             * message is null.
             */
            constructor(throwable: Throwable) : this(
                throwable.message?.let { Text.PlainText(it) } ?: Text.ResText(R.string.error_generic)
            )
        }

        data class NotifyAccountIsDisabled(val disabledCustomer: DisabledCustomer) : SignupActions()
    }

    sealed class SignupNews {
        object ShowLoading : SignupNews()
        object HideLoading : SignupNews()
        data class CodeRequestError(val throwable: Throwable) : SignupNews()
        object NavigateNext : SignupNews()
        object NavigateBack : SignupNews()
        data class AccountIsDisabled(val disabledCustomer: DisabledCustomer) : SignupNews()
    }

    /**
     * Emits nothing, so the feature starts idle until the first wish.
     */
    class InitialEffects : () -> io.reactivex.Observable<SignupWish> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(): io.reactivex.Observable<SignupWish> = io.reactivex.Observable.empty<SignupWish>()
    }
    
    /**
     * For ContinueWithGoogle it passes the Google sign-in call, run on the io scheduler and
     * observed on the main thread, to AuthEmailFeature.authenticateUser together with
     * allowAccountRestoration. It also passes two callbacks: authenticate for a signed-in customer
     * and NotifyAccountIsDisabled for a disabled account. onErrorReturn turns any failure into one
     * Error action built from the throwable.
     */
    class SignupActor(private val customerRepository: CustomerRepository,
                      appointmentRepository: AppointmentRepository,
                      private val errorShower: ErrorView,
                      private val errorDelegate: ErrorDelegate,
                      private val authorizationFeature: AuthorizationFeature,
                      private val signInApi: SignInApi) :
        (State, SignupWish) -> io.reactivex.Observable<out SignupActions> {

        /**
         * The SignedInAction is sent to authorizationFeature when this method is called, not when
         * the returned observable is subscribed. The returned SignedUp then becomes NavigateNext
         * news.
         */
        fun authenticate(
            token: String,
            customer: Customer
        ): io.reactivex.Observable<SignupActions> {
            authorizationFeature.accept(AuthorizationFeature.Action.SignedInAction(token, customer))
            return io.reactivex.Observable.just(SignupActions.SignedUp)
        }

        /**
         * Field wishes are split into one set action per field, and Error and VerificationStopped
         * map straight to their actions. SendPhoneCode without a customer in State returns
         * CodeRequestError wrapping CustomerNotFoundException without any network call.
         */
        override fun invoke(state: State, wish: SignupWish): io.reactivex.Observable<out SignupActions> = when(wish){

            is SignupWish.SignUp -> {
                // The email is passed twice, inside SignupUser with the password and again as the
                // last argument.
                val request = SignupRequest(
                    SignupUser(state.email, state.password),
                    state.firstName, state.lastName, state.phone, state.email
                )
                // With the flag false, any error from the sign-up stream is replaced by a single
                // Error action. Its text comes from errorDelegate.mapToText using
                // UserExistsErrorMapper, so a failed sign-up never reaches SetCustomer or the code
                // request.
                ObservableOnErrorNext(
                    customerRepository.customerApi.signUp(request).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).toObservable().flatMap {
                        // The captured state predates SetCustomer, so a copy carrying the new
                        // token and customer is passed on. Without it the phone-code branch would
                        // see a null customer and report CustomerNotFoundException.
                        io.reactivex.Observable.just<SignupActions>(SignupActions.SetCustomer(it.first, it.second))
                            // then the new phone gets its code, as SendPhoneCode sends it
                            .concatWith(invoke(state.copy(token = it.first, customer = it.second), SignupWish.SendPhoneCode))
                    }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()),
                    io.reactivex.functions.Function<Throwable, io.reactivex.ObservableSource<SignupActions>> { e -> io.reactivex.Observable.just(SignupActions.Error(with(errorDelegate) { e.mapToText { UserExistsErrorMapper(kotlin.jvm.internal.Ref.BooleanRef(), e).invoke(it) as Text? } })) },
                    false
                )
            }

            is SignupWish.SendPhoneCode ->
                state.customer?.let { customer ->
                    ObservableOnErrorNext(
                        signInApi.requestAuthCodeByPhone(SignInApi.RequestCodeByPhoneRequest(customer.id, state.phone)).toObservable().flatMap {
                            // A successful code request yields only StopLoading, which the news
                            // producer turns into HideLoading. A failure becomes CodeRequestError
                            // news holding the original throwable.
                            io.reactivex.Observable.just<SignupActions>(SignupActions.StopLoading)
                        }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()),
                        io.reactivex.functions.Function<Throwable, io.reactivex.ObservableSource<SignupActions>> { io.reactivex.Observable.just(SignupActions.CodeRequestError(it)) },
                        false
                    )
                } ?: io.reactivex.Observable.just(SignupActions.CodeRequestError(CustomerNotFoundException()))

            is SignupWish.SetNamesAndPhone -> io.reactivex.Observable.mergeArray(
                io.reactivex.Observable.just(SignupActions.SetFirstName(wish.firstName)),
                io.reactivex.Observable.just(SignupActions.SetLastName(wish.lastName)),
                io.reactivex.Observable.just(SignupActions.SetPhone(wish.phone))
            )
            is SignupWish.SetEmailAndPassword -> io.reactivex.Observable.merge(
                io.reactivex.Observable.just(SignupActions.SetEmail(wish.email)),
                io.reactivex.Observable.just(SignupActions.SetPassword(wish.password))
            )

            is SignupWish.ContinueWithGoogle ->
                ObservableOnErrorReturn(
                    AuthEmailFeature.authenticateUser(
                        io.reactivex.internal.operators.single.SingleToObservable(
                            customerRepository.customerApi
                                .signInWithGoogle(wish.googleIdToken)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        ),
                        state.allowAccountRestoration,
                        { token: String, customer: Customer -> authenticate(token, customer) },
                        { disabledCustomer: DisabledCustomer ->
                            io.reactivex.Observable.just(SignupActions.NotifyAccountIsDisabled(disabledCustomer))
                        }
                    ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                ) { SignupActions.Error(it) }

            is SignupWish.PhoneVerified -> {
                // The customer object held in State is changed in place, so the phone fields are
                // updated without going through the reducer.
                state.customer!!.also { foundCustomer ->
                    if(state.phone.isNotEmpty()){
                        // Only a non-empty phone is copied and marked verified; with an empty
                        // phone the error is logged and sign-in still goes ahead with the customer
                        // unchanged.
                        foundCustomer.phone = state.phone
                        foundCustomer.phoneVerified = true
                    }else timber.log.Timber.Forest.e("Empty phone after Wish.PhoneVerified in SignupFeature")
                }.let {
                    // Uses the token saved by SetCustomer; if SetCustomer never ran, this is the
                    // empty default.
                    authenticate(state.token, it)
                }
            }

            is SignupWish.SignedIn ->
                authenticate(wish.token, wish.customer)

            is SignupWish.Error -> io.reactivex.Observable.just(SignupActions.Error(wish.text))

            is SignupWish.VerificationStopped -> io.reactivex.Observable.just(SignupActions.StopLoading)
        }
    }

    /**
     * Only the set actions and SetCustomer return a changed copy; loading, error, navigation and
     * disabled-account actions return the same state, so none of them persist.
     */
    class SignupReducer : (State, SignupActions) -> State {
        override fun invoke(state: State, effect: SignupActions) =
            when(effect){
                is SignupActions.SetEmail -> state.copy(email = effect.email)
                is SignupActions.SetPassword -> state.copy(password = effect.password)
                is SignupActions.SetFirstName -> state.copy(firstName = effect.firstName)
                is SignupActions.SetLastName -> state.copy(lastName = effect.lastName)
                is SignupActions.SetPhone -> state.copy(phone = effect.phone)

                is SignupActions.SetCustomer -> state.copy(token = effect.token, customer = effect.customer)
                is SignupActions.StartLoading,
                is SignupActions.StopLoading,
                is SignupActions.SignedUp,
                is SignupActions.Error,
                is SignupActions.CloseScreen,
                is SignupActions.CodeRequestError,
                is SignupActions.NotifyAccountIsDisabled -> state
            }
    }

    /**
     * Returning null means no news for that action. The set actions therefore produce no news, and
     * Error is shown at once through errorShower instead of being sent as news.
     */
    class NewsProducer(private val errorShower: ErrorView) : (SignupWish, SignupActions, State) -> SignupNews? {
        override fun invoke(wish: SignupWish, effect: SignupActions, state: State) = when(effect){
            is SignupActions.StartLoading -> SignupNews.ShowLoading
            is SignupActions.StopLoading -> SignupNews.HideLoading
            is SignupActions.CodeRequestError -> SignupNews.CodeRequestError(effect.throwable)
            is SignupActions.SignedUp -> SignupNews.NavigateNext
            is SignupActions.CloseScreen -> SignupNews.NavigateBack
            is SignupActions.Error -> {
                // The error text is displayed here, while news is being produced, so observers of
                // news never receive sign-up errors and must not expect them.
                errorShower.showErrorText(effect.text)
                null
            }
            is SignupActions.NotifyAccountIsDisabled -> SignupNews.AccountIsDisabled(effect.disabledCustomer)
            is SignupActions.SetCustomer, is SignupActions.SetEmail,
                is SignupActions.SetFirstName, is SignupActions.SetLastName, is SignupActions.SetPassword,
                is SignupActions.SetPhone -> null
        }
    }

}
