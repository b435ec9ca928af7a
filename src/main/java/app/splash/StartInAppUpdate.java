package app.splash;

import android.app.Activity;

import com.privovik.splash.Splash;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import p10.g0_2;

public final class StartInAppUpdate implements EffectSource<Splash.Deps, Splash.Msg> {

    public final EffectHolder effects;

    public StartInAppUpdate(Activity activity) {
        wy.j_2.f(activity, "activity");
        // Builder with default arguments; the stored action has a null continuation and is copied
        // per run with the caller's deps.
        this.effects = new EffektBuilder(null, 1, null).idle(new StartInAppUpdateAction(activity, null));
    }

    @Override
    public final vy.q<g0_2, Splash.Deps, oy.d_2<? super s10.f_2<? extends Splash.Msg>>, Object> getEffect() {
        return (vy.q<g0_2, Splash.Deps, oy.d_2<? super s10.f_2<? extends Splash.Msg>>, Object>) (vy.q) this.effects.effect;
    }
}
