/*
 * Forwards every output event of the account deletion flow, unchanged, into the profile
 * interactor's accountDeletionFlow consumer.
 */
package app.profile;

import com.privovik.squire.screens.account.deletion.AccountDeletionFlow;

public final class AccountDeletionOutputForwarder implements AccountDeletionFlow.Listener {
    public final ProfileInteractor router;

    public AccountDeletionOutputForwarder(ProfileInteractor profileInteractor) {
        this.router = profileInteractor;
    }

    @Override // com.privovik.squire.screens.account.deletion.AccountDeletionFlow.Listener
    public void onOutput(AccountDeletionFlow.ParentEvent event2) {
        // A null event throws NullPointerException before anything reaches the interactor.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event2, "output");
        this.router.accountDeletionFlow.accept(event2);
    }
}
