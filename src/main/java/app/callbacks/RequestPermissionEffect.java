/*
 * Effect that requests one permission on the main dispatcher. The constructor rejects null
 * arguments, keeps them as fields and builds a RequestPermissionAction over the same values with
 * EffektBuilder.idle. getEffect returns the stored function cast to the EffectSource signature.
 * equals, hashCode and toString use the three fields and ignore the holder.
 */
package app.callbacks;

import androidx.activity.result.ActivityResultLauncher;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import com.privovik.features.permissions.Permissions;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class RequestPermissionEffect implements EffectSource<Permissions.Deps, Permissions.Action> {

    public final EffectHolder effect;

    /**
     * Compared with its own equals. A lambda that does not override equals compares by reference,
     * so effects built with different fetcher instances are unequal.
     */
    public final Function0<ActivityResultLauncher<String>> permissionResultLauncherFetcher;

    public final Permission permission;

    public final PermissionState permissionState;

    @Override
    public Function3<CoroutineScope, Permissions.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends Permissions.Action>>, Object> getEffect() {
        return (Function3<CoroutineScope, Permissions.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends Permissions.Action>>, Object>) (Function3) effect.effect;
    }

    public RequestPermissionEffect(Permission permission,
                                    PermissionState permissionState,
                                    Function0<? extends ActivityResultLauncher<String>>
                                            permissionResultLauncherFetcher)
    {
        Intrinsics.checkNotNullParameter(permission, "permission");
        Intrinsics.checkNotNullParameter(permissionState, "permissionState");
        // Any null argument fails here before the action is built.
        Intrinsics.checkNotNullParameter(permissionResultLauncherFetcher, "permissionResultLauncherFetcher");
        this.permission = permission;
        this.permissionState = permissionState;
        this.permissionResultLauncherFetcher = (Function0<ActivityResultLauncher<String>>) (Function0) permissionResultLauncherFetcher;
        // The action gets the constructor argument rather than the narrowed field, and both refer
        // to the same object.
        this.effect = new EffektBuilder(Dispatchers.getMain()).idle(
                new RequestPermissionAction(permissionResultLauncherFetcher,
                        this.permission,
                        this.permissionState,
                        null));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RequestPermissionEffect)) {
            return false;
        } else {
            RequestPermissionEffect that = (RequestPermissionEffect)other;
            // x ^ true negates x, so !(areEqual(...) ^ true) is just areEqual(...). The enum state
            // compares by identity.
            return !(Intrinsics.areEqual((Object)this.permission, (Object)that.permission) ^ true) &&
                    this.permissionState == that.permissionState &&
                    !(Intrinsics.areEqual(this.permissionResultLauncherFetcher, that.permissionResultLauncherFetcher) ^ true);
        }
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with multiplier 31. For example, hashes 1, 2
        // and 3 give (1*31+2)*31+3 = 1026. Larger values wrap on int overflow.
        return (this.permission.hashCode() * 31 + this.permissionState.hashCode()) * 31 +
                this.permissionResultLauncherFetcher.hashCode();
    }

    @Override
    public String toString() {
        Permission permission = this.permission;
        PermissionState permissionState = this.permissionState;
        Function0 permissionResultLauncherFetcher = this.permissionResultLauncherFetcher;
        // Produces text such as RequestPermission(permission=..., permissionState=GRANTED,
        // permissionResultLauncherFetcher=...), using each field's own toString.
        return "RequestPermission(permission=" + permission + ", permissionState=" + permissionState +
                ", permissionResultLauncherFetcher=" + permissionResultLauncherFetcher + ')';
    }
}
