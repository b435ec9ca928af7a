package app.permissions.effects;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import com.privovik.features.permissions.guard.PermissionsGuardedFlow;

import p10.g0_2;
import p10.s0_2;
import p10.v1_2;

import u10.p_2;

import vy.q;

/**
 * Shared singleton effect that opens deps.permissionsScreen on the main dispatcher.
 */
public final class OpenPermissionsEffect implements EffectSource<PermissionsGuardedFlow.Deps, PermissionsGuardedFlow.Msg> {
    public static final OpenPermissionsEffect instance = new OpenPermissionsEffect();
    public final EffectHolder effect;

    public OpenPermissionsEffect() {
        // Runs on the main dispatcher
        w10.c_2 defaultDispatcher = s0_2.a;
        v1_2 mainDispatcher = p_2.a;
        OpenPermissionsAction action = new OpenPermissionsAction(null);
        EffektBuilder effektBuilder = new EffektBuilder(mainDispatcher);
        // Built with idle; the action returns x_2.a rather than a Msg.
        this.effect = effektBuilder.idle(action);
    }

    @Override
    public final q<g0_2, PermissionsGuardedFlow.Deps, oy.d_2<? super s10.f_2<? extends PermissionsGuardedFlow.Msg>>, Object> getEffect() {
        return (q<g0_2, PermissionsGuardedFlow.Deps, oy.d_2<? super s10.f_2<? extends PermissionsGuardedFlow.Msg>>, Object>) (q) this.effect.effect;
    }
}
