/*
 * Singleton that wraps CheckPermissionsAction in an effect made by EffektBuilder.single with no
 * dispatcher given, and hands it out through getEffect.
 */
package app.permissions.effects;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import com.privovik.features.permissions.guard.PermissionsGuardedFlow;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

public final class CheckPermissionsEffect implements EffectSource<PermissionsGuardedFlow.Deps, PermissionsGuardedFlow.Msg> {
    public static final CheckPermissionsEffect instance = new CheckPermissionsEffect();
    public final EffectHolder effect;

    public CheckPermissionsEffect() {
        // This instance only serves as the template; each run goes through its invoke, which
        // builds a fresh instance carrying that run's deps.
        CheckPermissionsAction action = new CheckPermissionsAction(null);
        EffektBuilder effektBuilder = new EffektBuilder();
        // single receives the action that returns a message, while the other effects here pass
        // Unit-returning actions to idle.
        this.effect = effektBuilder.single(action);
    }

    @Override
    public final Function3<CoroutineScope, PermissionsGuardedFlow.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends PermissionsGuardedFlow.Msg>>, Object> getEffect() {
        // Returns the same stored function on every call; nothing is built here.
        return (Function3<CoroutineScope, PermissionsGuardedFlow.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends PermissionsGuardedFlow.Msg>>, Object>) (Function3) this.effect.effect;
    }
}
