/*
 * Forwards the account-disabled screen's Done output into the signup interactor's emptyState
 * consumer, rejecting a null output before forwarding it.
 */
package app.signup2;

import com.privovik.squire.screens.account.disabled.AccountDisabled;

public final class AccountDisabledListener implements AccountDisabled.Listener {

    /**
     * Owns the consumer that receives each Done.
     */
    public final SignupInteractor interactor;

    @Override
    public final void onDone(final AccountDisabled.Output.Done done) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(done, "output");
        this.interactor.emptyState.accept(done);
    }

    public AccountDisabledListener(final SignupInteractor interactor) {
        this.interactor = interactor;
    }
}
