/*
 * Singleton one-argument lambda that returns the router from the permissions flow deps, the same
 * value NavigatorSelector returns.
 */
package app.permissions.effects;

import com.privovik.features.permissions.guard.PermissionsGuardedFlow;

public final class RouterSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final RouterSelector instance = new RouterSelector();

    public RouterSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument other than PermissionsGuardedFlow.Deps fails here with ClassCastException.
        PermissionsGuardedFlow.Deps deps = (PermissionsGuardedFlow.Deps) obj;
        return deps.router;
    }
}
