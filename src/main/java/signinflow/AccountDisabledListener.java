/*
 * Passes the account-disabled screen's Done output, unchanged, to the sign-in flow interactor's
 * feedbackHandler.
 */
package signinflow;

import com.privovik.squire.screens.account.disabled.AccountDisabled;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDisabledListener implements AccountDisabled.Listener{
    /**
     * Set once in the constructor, so every onDone call reaches this same interactor.
     */
    public final SignInFlowInteractor host;

    public AccountDisabledListener(SignInFlowInteractor signInFlowInteractor) {
        this.host = signInFlowInteractor;
    }

    @Override
    public final void onDone(AccountDisabled.Output.Done output) {
        Intrinsics.checkNotNullParameter(output, "output");
        this.host.feedbackHandler.accept(output);
    }
}
