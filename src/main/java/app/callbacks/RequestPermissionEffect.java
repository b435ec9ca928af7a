package app.callbacks;

import androidx.activity.result.c_2;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import com.privovik.features.permissions.Permissions;

import p10.g0_2;

import u10.p_2;

import vy.a_2;
import vy.q;

import wy.j_2;

public final class RequestPermissionEffect implements EffectSource<Permissions.Deps, Permissions.Action> {

    public final EffectHolder effect;

    /**
     * Called only when the effect runs, because the launcher may no longer exist by then.
     */
    public final a_2<c_2<String>> permissionResultLauncherFetcher;

    public final Permission permission;

    public final PermissionState permissionState;

    @Override
    public q<g0_2, Permissions.Deps, oy.d_2<? super s10.f_2<? extends Permissions.Action>>, Object> getEffect() {
        return (q<g0_2, Permissions.Deps, oy.d_2<? super s10.f_2<? extends Permissions.Action>>, Object>) (q) effect.block;
    }

    public RequestPermissionEffect(Permission permission,
                                    PermissionState permissionState,
                                    a_2<? extends c_2<String>>
                                            permissionResultLauncherFetcher)
    {
        j_2.f(permission, "permission");
        j_2.f(permissionState, "permissionState");
        j_2.f(permissionResultLauncherFetcher, "permissionResultLauncherFetcher");
        this.permission = permission;
        this.permissionState = permissionState;
        this.permissionResultLauncherFetcher = (a_2<c_2<String>>) (a_2) permissionResultLauncherFetcher;
        // The action captures the same fetcher, permission and state as this effect.
        this.effect = new EffektBuilder(p_2.a).idle(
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
            // !(a ^ true) is simply a, so all three fields must be equal.
            return !(j_2.a((Object)this.permission, (Object)that.permission) ^ true) &&
                    this.permissionState == that.permissionState &&
                    !(j_2.a(this.permissionResultLauncherFetcher, that.permissionResultLauncherFetcher) ^ true);
        }
    }

    @Override
    public int hashCode() {
        // Hash is (p*31 + s)*31 + f. With p=1, s=2, f=3 that gives 1026. The enum hash is
        // identity-based, so values differ between processes.
        return (this.permission.hashCode() * 31 + this.permissionState.hashCode()) * 31 +
                this.permissionResultLauncherFetcher.hashCode();
    }

    @Override
    public String toString() {
        Permission permission = this.permission;
        PermissionState permissionState = this.permissionState;
        a_2 permissionResultLauncherFetcher = this.permissionResultLauncherFetcher;
        return "RequestPermission(permission=" + permission + ", permissionState=" + permissionState +
                ", permissionResultLauncherFetcher=" + permissionResultLauncherFetcher + ')';
    }
}
