package app.mvu;

import p10.g0_2;

import vy.q;

/**
 * Provides the effect function a runtime runs for its messages.
 */
public interface EffectSource<Deps, Msg> {
    q<g0_2, Deps, oy.d_2<? super s10.f_2<? extends Msg>>, Object> getEffect();
}
