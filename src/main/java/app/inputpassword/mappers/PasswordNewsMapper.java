/*
 * Turns input password feature output into password flow events. A PasswordUpdated output keeps
 * its password and strength flag, an Unchanged output becomes the shared Submitted event, and any
 * other output type throws NoWhenBranchMatchedException.
 */
package app.inputpassword.mappers;

import app.inputpassword.PasswordFlowContract;

import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordNewsMapper implements Function1 {
    public static final PasswordNewsMapper INSTANCE = new PasswordNewsMapper();

    @Override
    public final Object invoke(Object o) {
        InputPasswordFeature.Output news = (InputPasswordFeature.Output) o;
        Intrinsics.checkNotNullParameter(news, "news");
        PasswordFlowContract.Event2 event;
        if (news instanceof InputPasswordFeature.Output.PasswordUpdated) {
            InputPasswordFeature.Output.PasswordUpdated updated = (InputPasswordFeature.Output.PasswordUpdated) news;
            // The password and its isStrong flag are copied into the event in that order.
            event = new PasswordFlowContract.Event2.PasswordUpdated(updated.password, updated.isStrong);
        } else {
            // Any other output subtype reaches this check and throws.
            if (!(news instanceof InputPasswordFeature.Output.Unchanged)) {
                throw new NoWhenBranchMatchedException();
            }
            event = PasswordFlowContract.Event2.Submitted.INSTANCE;
        }
        return event;
    }
}
