/*
 * RootBuilder uses this as the filter of the root's slide transition, so only overlay
 * configurations are animated. As a side effect, the flag holder's booleanRelay learns whether an
 * overlay is entering (true) or leaving (false).
 */
package app.booking2;

import com.privovik.squire.ribs.root.RootRouter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.badoo.ribs.routing.transition.TransitionDirection;

import com.badoo.ribs.routing.transition.TransitionElement;

/** Reports overlay enter/exit to the flag holder and accepts only overlay transitions. */
public final class OverlayPredicate extends Lambda<Boolean> implements Function1<TransitionElement<RootRouter.Configuration>, Boolean> {
    public final FlagHolder $this_with;

    public OverlayPredicate(FlagHolder flagHolder) {
        super(1);
        $this_with = flagHolder;
    }

    @Override
    public final Boolean invoke(TransitionElement<RootRouter.Configuration> it) {
        if (it.configuration instanceof RootRouter.Configuration.Overlay) {
            // Any direction other than ENTER pushes false; transitions that are not overlays push
            // nothing at all.
            $this_with.booleanRelay.accept(Boolean.valueOf(it.direction == TransitionDirection.ENTER));
        }
        return Boolean.valueOf(it.configuration instanceof RootRouter.Configuration.Overlay);
    }
}
