/*
 * Singleton that wraps OpenGuardedScreenAction in an effect made by EffektBuilder.idle with the
 * main dispatcher, and hands it out through getEffect. The effect is built once, when the static
 * instance is created, and every caller gets that same function.
 */
package app.permissions.effects;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import com.privovik.features.permissions.guard.PermissionsGuardedFlow;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;


import kotlin.jvm.functions.Function3;

public final class OpenGuardedScreenEffect implements EffectSource<PermissionsGuardedFlow.Deps, PermissionsGuardedFlow.Msg> {
    public static final OpenGuardedScreenEffect instance = new OpenGuardedScreenEffect();
    public final EffectHolder effect;

    public OpenGuardedScreenEffect() {
        // Runs on the main dispatcher
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        OpenGuardedScreenAction action = new OpenGuardedScreenAction(null);
        // Unlike CheckPermissionsEffect, the builder is given a dispatcher here.
        EffektBuilder effektBuilder = new EffektBuilder(mainDispatcher);
        // idle receives an action that returns Unit, not a message.
        this.effect = effektBuilder.idle(action);
    }

    @Override
    public final Function3<CoroutineScope, PermissionsGuardedFlow.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends PermissionsGuardedFlow.Msg>>, Object> getEffect() {
        // Returns the stored function unchanged; nothing new is built per call.
        return (Function3<CoroutineScope, PermissionsGuardedFlow.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends PermissionsGuardedFlow.Msg>>, Object>) (Function3) this.effect.effect;
    }
}
