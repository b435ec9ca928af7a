/*
 * Singleton one-argument lambda that selects the router from the permissions flow deps.
 */
package app.permissions.effects;

import com.privovik.features.permissions.guard.PermissionsGuardedFlow;

public final class NavigatorSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NavigatorSelector instance = new NavigatorSelector();

    public NavigatorSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument other than PermissionsGuardedFlow.Deps fails here with ClassCastException.
        PermissionsGuardedFlow.Deps deps = (PermissionsGuardedFlow.Deps) obj;
        return deps.router;
    }
}
