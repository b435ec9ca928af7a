package app.fragments2;

import androidx.fragment.app.FragmentFactory;
import com.privovik.features.permissions.PermissionsFragment;
import com.privovik.squire.screens.permissions.FlagshipPermissionsFragment;
import app.permissions.Permission;

import java.util.Set;
import ly.p_2;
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
    // The fragment receives a Set built from the array, not the array itself.
    Set permissionSet = p_2.I(permissions);
    FlagshipPermissionsFragment.Companion.getClass();
    PermissionsFragment flagshipPermissionsFragment = new FlagshipPermissionsFragment();
    // The property reference is read from the PermissionsFragment base, not the flagship subclass.
    flagshipPermissionsFragment.askedPermissions.setValue(flagshipPermissionsFragment, PermissionsFragment.delegatedProperties[0], permissionSet);
    return flagshipPermissionsFragment;
  }
}
