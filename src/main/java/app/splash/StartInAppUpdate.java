/*
 * A splash effect that checks Play for an app update. The constructor wraps a
 * StartInAppUpdateAction for the activity in an EffectHolder, and getEffect exposes that holder's
 * function. equals is not overridden, so instances compare by identity.
 */
package app.splash;

import android.app.Activity;

import com.privovik.splash.Splash;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import kotlinx.coroutines.CoroutineScope;

public final class StartInAppUpdate implements EffectSource<Splash.Deps, Splash.Msg> {

    public final EffectHolder effects;

    public StartInAppUpdate(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // The builder gets null where CloseApplication passes the main dispatcher. The activity is
        // kept only inside the action.
        this.effects = new EffektBuilder(null).idle(new StartInAppUpdateAction(activity, null));
    }

    @Override
    public final kotlin.jvm.functions.Function3<CoroutineScope, Splash.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends Splash.Msg>>, Object> getEffect() {
        return (kotlin.jvm.functions.Function3<CoroutineScope, Splash.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends Splash.Msg>>, Object>) (kotlin.jvm.functions.Function3) this.effects.effect;
    }
}
