/*
 * Turns one Output value into an effect for the account-deletion type-selection screen. The
 * constructor hands a NotifyParentEffectCoroutine that captures the output to EffektBuilder's idle
 * method on the main dispatcher, and keeps the resulting holder. getEffect returns that holder's
 * coroutine function, which the effect runner calls with a scope and Deps. Equality, hashing and
 * the string form depend only on output, so two instances built from equal outputs are
 * interchangeable.
 */
package app.deletion.typeselection;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

public final class NotifyParentEffect implements EffectSource<AccountDeletionTypeSelection.Deps, AccountDeletionTypeSelection.Msg> {
    public final EffectHolder effects;
    public final AccountDeletionTypeSelection.Output output;

    @Override // app.mvu.EffectSource
    public Function3<CoroutineScope, AccountDeletionTypeSelection.Deps, Continuation<? super Flow<? extends AccountDeletionTypeSelection.Msg>>, Object> getEffect() {
        return (Function3) this.effects.effect;
    }

    public NotifyParentEffect(AccountDeletionTypeSelection.Output output) {
        Intrinsics.checkNotNullParameter(output, "output");
        this.output = output;
        // The coroutine passed here has no continuation; each run of its invoke builds a fresh
        // copy, so this one instance can be reused.
        this.effects = new EffektBuilder(Dispatchers.getMain()).idle((kotlin.jvm.functions.Function3) new NotifyParentEffectCoroutine(output, null));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // effects is left out of the comparison because it is built entirely from output.
        return (obj instanceof NotifyParentEffect) && Intrinsics.areEqual(this.output, ((NotifyParentEffect) obj).output);
    }

    @Override
    public int hashCode() {
        return this.output.hashCode();
    }

    @Override
    public String toString() {
        return "NotifyParent(output=" + this.output + ")";
    }
}
