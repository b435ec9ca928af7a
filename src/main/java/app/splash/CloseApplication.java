/*
 * A splash effect that finishes the activity. The constructor wraps a CloseApplicationAction in an
 * EffectHolder built for the main dispatcher, and getEffect returns that holder's function. Two
 * instances are equal when they hold equal activities.
 */
package app.splash;

import android.app.Activity;

import com.privovik.splash.Splash;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class CloseApplication implements EffectSource<Splash.Deps, Splash.Msg> {

    public final Activity activity;
    public final EffectHolder effect;

    public CloseApplication(Activity activity) {
        // A null activity is rejected before anything is stored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        // The holder is built once per instance, so every getEffect call on the same object
        // returns the same function.
        this.effect = new EffektBuilder(Dispatchers.getMain()).idle(new CloseApplicationAction(activity, null));
    }

    @Override
    public final kotlin.jvm.functions.Function3<CoroutineScope, Splash.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends Splash.Msg>>, Object> getEffect() {
        // The holder's stored effect is cast to this Function3 shape of scope, deps and
        // continuation.
        return (kotlin.jvm.functions.Function3<CoroutineScope, Splash.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends Splash.Msg>>, Object>) (kotlin.jvm.functions.Function3) this.effect.effect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseApplication)) {
            return false;
        }
        // Equality depends only on the activity, so two effects built for the same activity count
        // as duplicates.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.activity, ((CloseApplication) obj).activity)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // This matches equals: only the activity feeds the hash.
        return this.activity.hashCode();
    }

    public final String toString() {
        // The activity's own toString is used inside the text.
        return "CloseApplication(activity=" + this.activity + ")";
    }
}
