/*
 * Runs the sign-in step of an auth flow as an MVICore feature. The actor turns each wish into an
 * effect, the reducer folds that effect into State, and the news publisher turns the effect and
 * the new state into a ViewEffect. The build params choose the starting state. Customer data
 * loaded later replaces only the fields the response supplies. Email sign-in either reports an
 * incomplete profile or passes on just the fields the profile lists as missing.
 */
package signin.flow

import androidx.activity.n_2
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse.ProfileState
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse.ProfileState.MissingField
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowBuildParams
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowRouter
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.internal.operators.observable.ObservableEmpty

class SignInFlowPresenter(
    signInFlowBuildParams: SignInFlowBuildParams
) : ActorReducerFeature<
        SignInFlowPresenter.SignInWish,
        SignInFlowPresenter.SignInEffect,
        SignInFlowPresenter.State,
        SignInFlowPresenter.ViewEffect>(
    initialState = when (signInFlowBuildParams) {
        is SignInFlowBuildParams.KycBuildParams -> {
            // KYC params seed the known customer, and null params become empty strings. phoneLast4
            // keeps the last four characters, so "5551234567" gives "4567", and a phone shorter
            // than four characters is kept whole. The signing choice follows the configuration
            // that n_2.x returns for these params, and stays null for any other configuration.
            State(
                customerId = signInFlowBuildParams.customerId,
                firstName = signInFlowBuildParams.firstName ?: "",
                lastName = signInFlowBuildParams.lastName ?: "",
                phone = signInFlowBuildParams.phone ?: "",
                phoneLast4 = signInFlowBuildParams.phone?.takeLast(4) ?: "",
                email = signInFlowBuildParams.email ?: "",
                emailObfuscated = signInFlowBuildParams.email ?: "",
                signingChoice = when (n_2.x(signInFlowBuildParams)) {
                    is SignInFlowRouter.Configuration.Content.AuthEmail -> SigningChoice.Email
                    is SignInFlowRouter.Configuration.Content.AuthPhone -> SigningChoice.Phone
                    else -> null
                },
                profileState = signInFlowBuildParams.profileState
            )
        }
        is SignInFlowBuildParams.EmailSignInBuildParams -> {
            // Email sign-in starts with every field empty and only the signing choice fixed.
            State(
                signingChoice = SigningChoice.Email
            )
        }
        is SignInFlowBuildParams.PhoneSignInBuildParams -> {
            // Phone sign-in likewise starts empty, with only the phone choice set.
            State(
                signingChoice = SigningChoice.Phone
            )
        }
    },
    bootstrapper = { io.reactivex.Observable.empty() },
    actor = { state, wish ->
        when (wish) {
            is SignInWish.EnsureSignInWish -> {
                // The actor never reads state. Each of these wishes is emitted as one Execute
                // effect that wraps the wish, so the reducer and the news publisher decide what it
                // means.
                io.reactivex.Observable.just(SignInEffect.Execute(wish))
            }
            is SignInWish.StartPhoneSignIn -> {
                io.reactivex.Observable.just(SignInEffect.Execute(wish))
            }
            is SignInWish.CustomerStateLoaded -> {
                io.reactivex.Observable.just(SignInEffect.Execute(wish))
            }
            is SignInWish.StartEmailSignIn -> {
                io.reactivex.Observable.just(SignInEffect.Execute(wish))
            }
            is SignInWish.SetUpdatedRequiredInformation -> {
                // The new values go straight into a ProceedToSignIn effect. The wish's firstName
                // is not carried into the effect.
                io.reactivex.Observable.just(
                    SignInEffect.ProceedToSignIn(
                        lastName = wish.lastName,
                        phone = wish.phone,
                        email = wish.email
                    )
                )
            }
        }
    },
    reducer = { state, effect ->
        when (effect) {
            is SignInEffect.Execute -> {
                when (effect.wish) {
                    is SignInWish.EnsureSignInWish -> {
                        state.copy(
                            signingChoice = SigningChoice.Email
                        )
                    }
                    is SignInWish.StartPhoneSignIn -> {
                        state.copy(
                            signingChoice = SigningChoice.Phone
                        )
                    }
                    is SignInWish.CustomerStateLoaded -> {
                        // The customer comes from the top of the response, or else from the
                        // appointment. Each field keeps its old value when the customer or that
                        // field is null. profileState is replaced outright, even by null.
                        val customer = effect.wish.apptByConfirmationResponse.customer
                            ?: effect.wish.apptByConfirmationResponse.appointment?.customer
                        val profileState = effect.wish.apptByConfirmationResponse.profileState
                        state.copy(
                            customerId = customer?.id ?: state.customerId,
                            firstName = customer?.firstName ?: state.firstName,
                            lastName = customer?.lastName ?: state.lastName,
                            email = customer?.email ?: state.email,
                            phone = customer?.phone ?: state.phone,
                            profileState = profileState
                        )
                    }
                    is SignInWish.StartEmailSignIn -> {
                        // Starting email sign-in changes no state. The choice it leads to is made
                        // in the news publisher.
                        state
                    }
                    is SignInWish.SetUpdatedRequiredInformation -> {
                        state
                    }
                }
            }
            is SignInEffect.ProceedToSignIn -> {
                // This effect only produces news, so the state is returned as it was.
                state
            }
        }
    },
    newsPublisher = { wish, effect, state ->
        when (effect) {
            is SignInEffect.Execute -> {
                // The state passed here is the one the reducer just produced. Values set by
                // EnsureSignInWish or CustomerStateLoaded are therefore already visible. Both auth
                // screens are opened with skipFirstPage set to true.
                when (effect.wish) {
                    is SignInWish.EnsureSignInWish -> {
                        ViewEffect.ShowAuthEmail(state.customerId, state.email, true)
                    }
                    is SignInWish.StartPhoneSignIn -> {
                        ViewEffect.ShowAuthPhone(state.customerId, state.phone, true)
                    }
                    is SignInWish.CustomerStateLoaded -> {
                        // Loading customer data only updates state and publishes no news.
                        null
                    }
                    is SignInWish.StartEmailSignIn -> {
                        // Any profile code other than COMPLETE stops sign-in here. A null
                        // profileState counts as complete and goes on to ProceedToSignIn.
                        if (state.profileState != null &&
                            state.profileState.code != ProfileState.Code.COMPLETE) {
                            ViewEffect.ShowProfileIncomplete
                        } else {
                            // Only the fields the profile reports as missing are passed on
                            val missingFields = state.profileState?.missingFields
                            // Each value is kept only if its field is listed as missing. For
                            // example, missingFields of [PHONE] passes only the phone, with
                            // lastName and email null. A null profileState or null missingFields
                            // makes all three null.
                            ViewEffect.ProceedToSignIn(
                                lastName = state.lastName.takeIf {
                                    missingFields?.contains(MissingField.LAST_NAME) == true
                                },
                                phone = state.phone.takeIf {
                                    missingFields?.contains(MissingField.PHONE) == true
                                },
                                email = state.email.takeIf {
                                    missingFields?.contains(MissingField.EMAIL) == true
                                }
                            )
                        }
                    }
                    is SignInWish.SetUpdatedRequiredInformation -> {
                        null
                    }
                }
            }
            is SignInEffect.ProceedToSignIn -> {
                // The values come from the effect unchanged, nulls included, and not from the
                // state.
                ViewEffect.ProceedToSignIn(
                    lastName = effect.lastName,
                    phone = effect.phone,
                    email = effect.email
                )
            }
        }
    }
) {
    enum class SigningChoice {
        Email,
        Phone
    }

    // Every string defaults to empty rather than null, so callers never need null checks on
    // contact data. signingChoice and profileState are the only nullable fields.
    data class State(
        val customerId: String = "",
        val firstName: String = "",
        val lastName: String = "",
        val phone: String = "",
        val phoneLast4: String = "",
        val email: String = "",
        val emailObfuscated: String = "",
        val signingChoice: SigningChoice? = null,
        val profileState: ProfileState? = null
    )

    sealed class SignInWish {
        object EnsureSignInWish: SignInWish()
        object StartPhoneSignIn: SignInWish()
        /**
         * Carries a loaded appointment response whose customer data and profile state the reducer
         * merges into State.
         */
        data class CustomerStateLoaded(
            val apptByConfirmationResponse: ApptByConfirmationResponse
        ): SignInWish()
        object StartEmailSignIn: SignInWish()
        /**
         * Holds values supplied for the missing fields. Any of them may be null when it is not
         * being updated.
         */
        data class SetUpdatedRequiredInformation(
            val firstName: String? = null,
            val lastName: String? = null,
            val phone: String? = null,
            val email: String? = null
        ): SignInWish()
    }

    sealed class SignInEffect {
        /**
         * Wraps a wish unchanged, so the reducer and the news publisher can each branch on the
         * original wish.
         */
        data class Execute(val wish: SignInWish): SignInEffect()
        data class ProceedToSignIn(
            val lastName: String? = null,
            val phone: String? = null,
            val email: String? = null
        ): SignInEffect()
    }

    sealed class ViewEffect {
        /**
         * Tells the view to open email authentication for the given customer and email.
         */
        data class ShowAuthEmail(
            val customerId: String,
            val email: String,
            val skipFirstPage: Boolean
        ): ViewEffect()

        data class ShowAuthPhone(
            val customerId: String,
            val phone: String,
            val skipFirstPage: Boolean
        ): ViewEffect()

        /**
         * Published when the profile state is present but not COMPLETE.
         */
        object ShowProfileIncomplete: ViewEffect()

        /**
         * A null field here means that value is not being sent on.
         */
        data class ProceedToSignIn(
            val lastName: String? = null,
            val phone: String? = null,
            val email: String? = null
        ): ViewEffect()
    }
}
