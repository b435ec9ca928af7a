package app.booking2;

import io.reactivex.functions.Consumer;
import signinflow.SignInResult;

/**
 * Closes the sign-in overlay. After a sign-in the customer is signed in and the action that waited
 * for it runs; otherwise it is dropped.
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
        // A sign-in from the KYC overlay hands its session to the authorization, as sign-up's does.
        if (result instanceof SignInResult.DidSignIn) {
            owner.authFeature.accept(new com.privovik.squire.data.auth.AuthorizationFeature.Action.SignedInAction(((SignInResult.DidSignIn) result).token, ((SignInResult.DidSignIn) result).customer));
        }
        if (result instanceof SignInResult.DidSignIn && owner.pendingAction != null) {
            new PendingActionRunnable(owner.pendingAction, owner).run();
        } else {
            owner.pendingAction = null;
        }
    }
}
