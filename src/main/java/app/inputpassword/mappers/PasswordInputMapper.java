/*
 * Turns each password flow action into the matching input password feature wish, using an
 * instanceof chain with one branch per action type. Flags and passwords are copied across
 * unchanged, and an action of any type not listed throws NoWhenBranchMatchedException.
 */
package app.inputpassword.mappers;

import app.inputpassword.PasswordFlowContract;

import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordInputMapper implements Function1 {
    public static final PasswordInputMapper INSTANCE = new PasswordInputMapper();

    @Override
    public final Object invoke(Object o) {
        PasswordFlowContract.Action input = (PasswordFlowContract.Action) o;
        Intrinsics.checkNotNullParameter(input, "input");
        InputPasswordFeature.Wish wish;
        if (input instanceof PasswordFlowContract.Action.ShowChecks) {
            // The show flag is passed through unchanged.
            wish = new InputPasswordFeature.Wish.ShowChecks(((PasswordFlowContract.Action.ShowChecks) input).show);
        } else if (input instanceof PasswordFlowContract.Action.SetCurrentPassword) {
            // The password carried by SetCurrentPassword becomes the old password in the wish.
            wish = new InputPasswordFeature.Wish.SetOldPassword(
                    ((PasswordFlowContract.Action.SetCurrentPassword) input).password);
        } else if (input instanceof PasswordFlowContract.Action.NoOpAction) {
            wish = InputPasswordFeature.Wish.ChangePassword.INSTANCE;
        } else {
            // Adding an action subtype without a branch here makes this mapper throw at runtime
            // for that action.
            if (!(input instanceof PasswordFlowContract.Action.ShowPasswordImeActionDone)) {
                throw new NoWhenBranchMatchedException();
            }
            // The IME action done flag is passed through unchanged.
            wish = new InputPasswordFeature.Wish.ShowPasswordImeActionDone(
                    ((PasswordFlowContract.Action.ShowPasswordImeActionDone) input).show);
        }
        return wish;
    }
}
