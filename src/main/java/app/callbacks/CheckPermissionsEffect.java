/*
 * Exposes the permission check as a shared effect. The singleton builds one EffektBuilder bound to
 * the main dispatcher, registers a CheckPermissionsAction through single, and getEffect returns
 * the stored function cast to the EffectSource signature.
 */
package app.callbacks;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import com.privovik.features.permissions.Permissions;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function3;

public final class CheckPermissionsEffect implements EffectSource<Permissions.Deps, Permissions.Action> {

    public static final CheckPermissionsEffect INSTANCE = new CheckPermissionsEffect();

    public final EffectHolder effect;

    @Override
    public Function3<CoroutineScope, Permissions.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends Permissions.Action>>, Object> getEffect() {
        // This is an unchecked cast through raw Function3, so a type mismatch only appears when
        // the function is called.
        return (Function3<CoroutineScope, Permissions.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends Permissions.Action>>, Object>) (Function3) effect.effect;
    }

    public CheckPermissionsEffect() {
        effect = new EffektBuilder(Dispatchers.getMain()).single(new CheckPermissionsAction(null));
    }
}
