package app.callbacks;

import com.privovik.features.permissions.Permissions;

import wy.j_2;

/**
 * Reads the router from {@link Permissions.Deps}.
 */
public final class DepsSelector extends wy.l_2 implements vy.l_2 {
    public static final DepsSelector INSTANCE = new DepsSelector();

    public DepsSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // The cast is unchecked at compile time; a receiver that is not Deps throws
        // ClassCastException.
        Permissions.Deps deps = (Permissions.Deps )receiver;
        j_2.f(deps, "$this$$receiver");
        return deps.router;
    }
}
