/*
 * Shared effect, reached through INSTANCE, that has the flow's parent router forward to a
 * FragmentScreen built with a MainActivityIntentFactory. The runnable effect is built once at
 * construction, with EffektBuilder on the main dispatcher, from a RestartAppEffectBody template.
 */
package app.account.deletion;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;
import com.privovik.squire.screens.account.deletion.AccountDeletionFlow;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

public final class RestartAppEffect implements EffectSource<AccountDeletionFlow.Deps, AccountDeletionFlow.Output> {

    public static final RestartAppEffect INSTANCE = new RestartAppEffect();

    public final EffectHolder effects;

    public RestartAppEffect() {
        MainCoroutineDispatcher main = Dispatchers.getMain();
        effects = new EffektBuilder(main).build(new RestartAppEffectBody(null));
    }

    @Override
    public final Function3<CoroutineScope, AccountDeletionFlow.Deps, Continuation<? super Flow<? extends AccountDeletionFlow.Output>>, Object> getEffect() {
        // Unchecked cast to the generic signature EffectSource expects. The body must accept Deps
        // as its second argument.
        return (Function3<CoroutineScope, AccountDeletionFlow.Deps, Continuation<? super Flow<? extends AccountDeletionFlow.Output>>, Object>) (Function3) effects.effect;
    }
}
