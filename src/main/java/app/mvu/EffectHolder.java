package app.mvu;

import p10.g0_2;

import vy.q;

/**
 * Wraps a DispatchEffekt and returns it unchanged as the effect.
 */
public final class EffectHolder implements EffectSource<Object, Object> {
    public final q<g0_2, Object, oy.d_2<? super s10.f_2<? extends Object>>, Object> effect;

    public EffectHolder(DispatchEffekt dispatchEffekt) {
        this.effect = dispatchEffekt;
    }

    @Override // app.mvu.EffectSource
    public final q<g0_2, Object, oy.d_2<? super s10.f_2<? extends Object>>, Object> getEffect() {
        return this.effect;
    }
}
