/*
 * Effect that hands one ParentEvent of the account deletion flow to the flow's parent listener.
 * The constructor builds the runnable effect once, with EffektBuilder on the main dispatcher, from
 * a NotifyParentEffectBody template. getEffect returns that function with the typed signature
 * EffectSource expects. Equality and hashing depend on the event alone.
 */
package app.account.deletion;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;
import com.privovik.squire.screens.account.deletion.AccountDeletionFlow;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

public final class NotifyParentEffect implements EffectSource<AccountDeletionFlow.Deps, AccountDeletionFlow.Output> {

    public final AccountDeletionFlow.ParentEvent output;
    public final EffectHolder effects;

    public NotifyParentEffect(AccountDeletionFlow.ParentEvent output) {
        Intrinsics.checkNotNullParameter(output, "output");

        this.output = output;
        // The main dispatcher is read at construction, so creating this effect needs one to be
        // available.
        MainCoroutineDispatcher main = Dispatchers.getMain();
        effects = new EffektBuilder(main).build(new NotifyParentEffectBody(output, null));
    }

    @Override
    public final Function3<CoroutineScope, AccountDeletionFlow.Deps, Continuation<? super Flow<? extends AccountDeletionFlow.Output>>, Object> getEffect() {
        // Unchecked cast to the interface's generic signature, so the built function must accept
        // Deps as its second argument.
        return (Function3<CoroutineScope, AccountDeletionFlow.Deps, Continuation<? super Flow<? extends AccountDeletionFlow.Output>>, Object>) (Function3) effects.effect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotifyParentEffect)) return false;

        NotifyParentEffect notifyParentEffect = (NotifyParentEffect) other;
        // The effects holder is left out of the comparison. Two effects for the same event are
        // therefore equal, and a set keeps only one of them.
        if (!Intrinsics.areEqual(output, notifyParentEffect.output)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return output.hashCode();
    }

    @Override
    public final String toString() {
        return "NotifyParent(output=" + output + ")";
    }
}
