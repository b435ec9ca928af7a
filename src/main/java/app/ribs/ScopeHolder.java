/*
 * Gives the root router its parent dependencies from a holder fragment: the scope passed in at
 * construction, a fresh ConsumerHandler(0) on every getChildBuilder call, and the main activity's
 * lastRootNode as parent listener.
 */
package app.ribs;

import listeners.ParentListener;

import app.booking2.ConsumerHandler;
import app.booking2.RootRouterContract;

import toothpick.Scope;

public final class ScopeHolder implements RootRouterContract.ParentComponent {

    public final FlagshipRibsHolderFragment component;
    public final Scope scope;

    public ScopeHolder(FlagshipRibsHolderFragment component, Scope scope) {
        this.component = component;
        this.scope = scope;
    }

    @Override
    public final Scope getScope() {
        return scope;
    }

    @Override
    public final ConsumerHandler getChildBuilder() {
        return new ConsumerHandler(0);
    }

    @Override
    public final ParentListener getParentListener() {
        // Read on each call, so it returns whatever lastRootNode holds at that moment rather than
        // at construction.
        return component.getMainActivity().lastRootNode;
    }

}
