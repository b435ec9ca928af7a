/*
 * A no-argument Kotlin function that reads the fragment's permissionLauncher each time it is
 * invoked, not when it is constructed.
 */
package app.callbacks;

import com.privovik.features.permissions.PermissionsFragment;
import com.privovik.squire.screens.permissions.FlagshipPermissionsFragment;

public final class PermissionsFieldGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PermissionsFragment fragment;

    /**
     * The parameter type must be a subtype of PermissionsFragment, the type the field is declared
     * with.
     */
    public PermissionsFieldGetter(final FlagshipPermissionsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.permissionLauncher;
    }
}
