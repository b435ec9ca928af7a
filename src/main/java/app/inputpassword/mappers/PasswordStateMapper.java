/*
 * Builds the password view model from feature state. Most fields are copied across; the error text
 * and the overall validity flag are derived from the three password checks. A password counts as
 * valid only when the 8 character, letter and digit checks all pass.
 */
package app.inputpassword.mappers;

import app.inputpassword.InputPasswordView;

import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordStateMapper implements Function1 {
    public static final PasswordStateMapper INSTANCE = new PasswordStateMapper();

    @Override
    public final Object invoke(Object o) {
        InputPasswordFeature.State state = (InputPasswordFeature.State) o;
        Intrinsics.checkNotNullParameter(state, "state");
        // For example, with no state error, "abc" fails the checks and gets error "" with validity
        // false, an empty password gets a null error, "abcdefg1" passes all checks and gets a null
        // error with validity true, and a non-empty state error is shown as is in every case.
        return new InputPasswordView.ViewModel(
                state.password,
                state.password8chars,
                state.passwordLetter,
                state.passwordDigit,
                state.showChecks,
                state.loading,
                // Without an explicit error, an invalid non-empty password gets an empty description
                state.error.length() == 0
                        ? !(state.password8chars && state.passwordDigit && state.passwordLetter)
                                && state.password.length() != 0 ? "" : null
                        : state.error,
                state.password8chars && state.passwordDigit && state.passwordLetter,
                state.showPasswordImeActionDone);
    }
}
