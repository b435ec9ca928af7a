/*
 * Wraps one DispatchEffekt as the effect of an EffectSource. The constructor stores it, and
 * getEffect returns that same function, which takes a scope and dependencies and suspends to
 * produce a flow of messages.
 */
package app.mvu;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

public final class EffectHolder implements EffectSource<Object, Object> {
    public final Function3<CoroutineScope, Object, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends Object>>, Object> effect;

    public EffectHolder(DispatchEffekt dispatchEffekt) {
        this.effect = dispatchEffekt;
    }

    @Override // app.mvu.EffectSource
    public final Function3<CoroutineScope, Object, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends Object>>, Object> getEffect() {
        return this.effect;
    }
}
