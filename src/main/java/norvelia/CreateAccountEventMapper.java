/*
 * Converts a create-account view state into a feature wish, shared through the single static
 * instance.
 */
package norvelia;

import app.auth.createaccount.CreateAccountContract;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountEventMapper implements Function1 {
    public static final CreateAccountEventMapper instance = new CreateAccountEventMapper();

    @Override
    public final Object invoke(Object input) {
        CreateAccountContract.ViewState viewState = (CreateAccountContract.ViewState) input;
        Intrinsics.checkNotNullParameter(viewState, "event");
        // Processing is the only view state handled; its flag is copied into Wish.Processing, and
        // any other ViewState subtype throws NoWhenBranchMatchedException instead of being
        // ignored.
        if (!(viewState instanceof CreateAccountContract.ViewState.Processing)) {
            throw new NoWhenBranchMatchedException();
        } else {
            return new CreateAccountFeature.Wish.Processing(((CreateAccountContract.ViewState.Processing) viewState).getProcessing());
        }
    }
}
