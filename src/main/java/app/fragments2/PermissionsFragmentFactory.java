/*
 * Requests a group of permissions through a permissions screen. On each create call, the array
 * given at construction is turned into a Set and handed to a new FlagshipPermissionsFragment.
 */
package app.fragments2;

import androidx.fragment.app.FragmentFactory;
import com.privovik.features.permissions.PermissionsFragment;
import com.privovik.squire.screens.permissions.FlagshipPermissionsFragment;
import app.callbacks.Permission;

import java.util.Set;
import app.screens.ScreenFactory;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionsFragmentFactory implements ScreenFactory {
  public final Permission[] permissions;

  public PermissionsFragmentFactory(Permission[] permissions) {
    this.permissions = permissions;
  }

  @Override // vp.d_2
  public final Object create(Object obj) {
    Permission[] permissions = this.permissions;
    Intrinsics.checkNotNullParameter(permissions, "$permissions");
    FragmentFactory input = (FragmentFactory) obj;
    // Converting to a Set drops repeats while keeping first-seen order. For example, three entries
    // with one repeated give a set of two, and an empty array gives an empty set.
    Set permissionSet = kotlin.collections.ArraysKt.toSet(permissions);
    FlagshipPermissionsFragment.Companion.getClass();
    PermissionsFragment flagshipPermissionsFragment = new FlagshipPermissionsFragment();
    // The set is the fragment's argument.
    flagshipPermissionsFragment.setAskedPermissions(permissionSet);
    return flagshipPermissionsFragment;
  }
}
