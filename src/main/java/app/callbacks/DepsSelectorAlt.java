/*
 * Singleton one-argument function that takes a Permissions.Deps and returns its router field,
 * behaving exactly like DepsSelector.
 */
package app.callbacks;

import com.privovik.features.permissions.Permissions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the router from {@link Permissions.Deps}.
 */
public final class DepsSelectorAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DepsSelectorAlt INSTANCE = new DepsSelectorAlt();

    public DepsSelectorAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // A receiver that is not a Permissions.Deps throws ClassCastException here.
        Permissions.Deps deps = (Permissions.Deps )receiver;
        // A null receiver fails at this check instead of at the field read.
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.router;
    }
}
