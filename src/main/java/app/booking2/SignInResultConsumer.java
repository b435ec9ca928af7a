package app.booking2;

import io.reactivex.functions.Consumer;
import signinflow.SignInResult;

/**
 * Closes the sign-in overlay. After a sign-in the action that waited for it runs; otherwise it
 * is dropped.
 */
public final class SignInResultConsumer implements Consumer<SignInResult> {
    public final RootInteractor owner;
    public final int kind;

    public SignInResultConsumer(RootInteractor owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(SignInResult result) {
        owner.getRouter().popOverlay();
        if (result instanceof SignInResult.DidSignIn && owner.pendingAction != null) {
            new PendingActionRunnable(owner.pendingAction, owner).run();
        } else {
            owner.pendingAction = null;
        }
    }
}
