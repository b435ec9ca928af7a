package app.callbacks;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import com.privovik.features.permissions.Permissions;

import p10.g0_2;

import u10.p_2;

import vy.q;

public final class CheckPermissionsEffect implements EffectSource<Permissions.Deps, Permissions.Action> {

    /**
     * Holds no per-call state, so one shared instance serves every check.
     */
    public static final CheckPermissionsEffect INSTANCE = new CheckPermissionsEffect();

    public final EffectHolder effect;

    @Override
    public q<g0_2, Permissions.Deps, oy.d_2<? super s10.f_2<? extends Permissions.Action>>, Object> getEffect() {
        return (q<g0_2, Permissions.Deps, oy.d_2<? super s10.f_2<? extends Permissions.Action>>, Object>) (q) effect.block;
    }

    public CheckPermissionsEffect() {
        // Built with single(), where the other permission effects use idle().
        effect = new EffektBuilder(p_2.a).single(new CheckPermissionsAction(null));
    }
}
