/*
 * A singleton effect source that exposes the close-screen effect as a three-argument function of
 * scope, dependencies and continuation. The effect is built once, with the main dispatcher passed
 * to EffektBuilder. getEffect returns that same stored function on every call.
 */
package review;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import com.privovik.squire.ribs.home_screen.main.review.ReviewPrompt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;


import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CloseScreenEffects implements EffectSource<ReviewPrompt.Deps, ReviewPrompt.ReviewPromptState> {
    public static final CloseScreenEffects INSTANCE = new CloseScreenEffects();

    public final EffectHolder effects;

    public CloseScreenEffects() {
        // Reads the default dispatcher; the value itself is not used.
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher main = Dispatchers.getMain();
        // The CloseScreenEffect made here has no continuation of its own, because its invoke
        // builds a new instance for each call.
        effects = new EffektBuilder(main).idle(new CloseScreenEffect(null));
    }

    @Override
    public Function3<CoroutineScope, ReviewPrompt.Deps, Continuation<? super Flow<? extends ReviewPrompt.ReviewPromptState>>, Object> getEffect() {
        // The double cast only changes the static type and checks nothing, so a function of the
        // wrong shape would fail only when it is called.
        return (Function3<CoroutineScope, ReviewPrompt.Deps, Continuation<? super Flow<? extends ReviewPrompt.ReviewPromptState>>, Object>) (Function3) effects.effect;
    }
}
