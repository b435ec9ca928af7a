/*
 * Turns create-account feature outputs into view events, returning null for outputs that have no
 * matching event; one static instance is shared.
 */
package norvelia;

import app.auth.createaccount.CreateAccountContract;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountNewsMapper implements Function1 {
    public static final CreateAccountNewsMapper instance = new CreateAccountNewsMapper();

    @Override
    public final Object invoke(Object input) {
        CreateAccountFeature.Output output = (CreateAccountFeature.Output) input;
        Intrinsics.checkNotNullParameter(output, "news");
        if (output instanceof CreateAccountFeature.Output.Idle) {
            return null;
        }
        // Only AccountDataConfirmed yields an event, carrying its email and password unchanged;
        // Idle and EmailValidityChanged give null, and any other Output subtype throws
        // NoWhenBranchMatchedException.
        if (output instanceof CreateAccountFeature.Output.AccountDataConfirmed) {
            return new CreateAccountContract.Event2.AccountDataConfirmed(((CreateAccountFeature.Output.AccountDataConfirmed) output).email, ((CreateAccountFeature.Output.AccountDataConfirmed) output).password);
        } else if (output instanceof CreateAccountFeature.Output.EmailValidityChanged) {
            return null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
