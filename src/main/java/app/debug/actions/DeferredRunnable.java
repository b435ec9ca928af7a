package app.debug.actions;

import com.privovik.squire.debugpanel.DebugPagesProvider;

import io.reactivex.functions.Action;
import app.profile.ProfileInteractor;

public final class DeferredRunnable implements Action {
    public final int kind;
    public final Object target;

    public DeferredRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // kind 0 expects a DebugPagesProvider and restarts the app. Any other value expects a
        // ProfileInteractor and closes the change-password card, an overlay on its router.
        switch (this.kind) {
            case 0:
                DebugPagesProvider debugPagesProvider = (DebugPagesProvider) this.target;
                debugPagesProvider.appRestarter.restart();
                return;
            default:
                ProfileInteractor profileInteractor = (ProfileInteractor) this.target;
                int defaultValue = ProfileInteractor.DEFAULT_VALUE;
                profileInteractor.getRouter().popOverlay();
                return;
        }
    }
}
