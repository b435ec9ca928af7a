/*
 * Supplies an effect function that, given a scope and dependencies, suspends to return a message
 * flow.
 */
package app.mvu;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

public interface EffectSource<Deps, Msg> {
    Function3<CoroutineScope, Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends Msg>>, Object> getEffect();
}
