package app.booking2;

import io.reactivex.functions.Consumer;
import ui.mapflow.MapLocationFeature;

/**
 * Root consumer of the root feature's news; {@code kind} 0 is the auth state handler, 1 the
 * overlay handler. The feature only reports NoOp, so neither has anything to route.
 */
public final class SplashFragment implements Consumer<MapLocationFeature.MapSignal> {
    public final RootInteractor owner;
    public final int kind;

    public SplashFragment(RootInteractor owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(MapLocationFeature.MapSignal signal) {
    }
}
