package app.callbacks;

import com.privovik.features.permissions.Permissions;

import wy.j_2;

/**
 * Reads the router from {@link Permissions.Deps}.
 */
public final class DepsSelectorAlt extends wy.l_2 implements vy.l_2 {
    public static final DepsSelectorAlt INSTANCE = new DepsSelectorAlt();

    public DepsSelectorAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // Selects the same value as DepsSelector; a receiver that is not Deps fails at the cast.
        Permissions.Deps deps = (Permissions.Deps )receiver;
        j_2.f(deps, "$this$$receiver");
        return deps.router;
    }
}
