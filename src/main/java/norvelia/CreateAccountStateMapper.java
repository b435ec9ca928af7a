/*
 * Builds the create-account view model from the feature state, copying email, password, both error
 * flags and processing through and adding one derived flag.
 */
package norvelia;

import app.auth.createaccount.CreateAccountPresenter;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountStateMapper implements Function1 {
    public static final CreateAccountStateMapper instance = new CreateAccountStateMapper();

    @Override
    public final Object invoke(Object input) {
        CreateAccountFeature.State state = (CreateAccountFeature.State) input;
        boolean hasEmail;
        Intrinsics.checkNotNullParameter(state, "state");
        String email = state.email;
        String password = state.password;
        if (email.length() > 0) {
            hasEmail = true;
        } else {
            hasEmail = false;
        }
        // The derived third argument is true only when email and password are both non-empty and
        // neither error flag is set; for example, a non-empty email with an empty password gives
        // false.
        return new CreateAccountPresenter.CreateAccountViewModel(email, password, hasEmail && state.password.length() > 0 && !state.emailError && !state.passwordError, state.emailError, state.passwordError, state.processing);
    }
}
