package app.splash;

import android.app.Activity;

import com.privovik.splash.Splash;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import p10.g0_2;
import p10.s0_2;

/**
 * Effect that finishes the given activity. Equality and the hash depend only on the activity, so
 * two instances built for the same activity compare equal.
 */
public final class CloseApplication implements EffectSource<Splash.Deps, Splash.Msg> {

    public final Activity activity;
    public final EffectHolder effect;

    public CloseApplication(Activity activity) {
        wy.j_2.f(activity, "activity");
        this.activity = activity;
        w10.c_2 coroutineDispatcher = s0_2.a;
        // The action holds a null continuation; each run makes its own copy bound to the caller's
        // continuation.
        this.effect = new EffektBuilder(u10.p_2.a).idle(new CloseApplicationAction(activity, null));
    }

    @Override
    public final vy.q<g0_2, Splash.Deps, oy.d_2<? super s10.f_2<? extends Splash.Msg>>, Object> getEffect() {
        return (vy.q<g0_2, Splash.Deps, oy.d_2<? super s10.f_2<? extends Splash.Msg>>, Object>) (vy.q) this.effect.effect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseApplication)) {
            return false;
        }
        if (wy.j_2.a(this.activity, ((CloseApplication) obj).activity)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.activity.hashCode();
    }

    public final String toString() {
        return "CloseApplication(activity=" + this.activity + ")";
    }
}
