package app.permissions.effects;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import com.privovik.features.permissions.guard.PermissionsGuardedFlow;

import p10.g0_2;

import vy.q;

/**
 * Shared singleton; its effect runs CheckPermissionsAction, which answers Resume or
 * PermissionsChanged.
 */
public final class CheckPermissionsEffect implements EffectSource<PermissionsGuardedFlow.Deps, PermissionsGuardedFlow.Msg> {
    public static final CheckPermissionsEffect instance = new CheckPermissionsEffect();
    public final EffectHolder effect;

    public CheckPermissionsEffect() {
        // Template with no continuation; each run gets a fresh copy through invoke.
        CheckPermissionsAction action = new CheckPermissionsAction(null);
        EffektBuilder effektBuilder = new EffektBuilder(null, 1, null);
        this.effect = effektBuilder.single(action);
    }

    @Override
    public final q<g0_2, PermissionsGuardedFlow.Deps, oy.d_2<? super s10.f_2<? extends PermissionsGuardedFlow.Msg>>, Object> getEffect() {
        // Unchecked cast; effect.effect must take g0_2, Deps and a continuation.
        return (q<g0_2, PermissionsGuardedFlow.Deps, oy.d_2<? super s10.f_2<? extends PermissionsGuardedFlow.Msg>>, Object>) (q) this.effect.effect;
    }
}
