/*
 * Suspend lambda that takes a scope, Deps and a continuation, and passes its captured Output to
 * the parent listener found in Deps. invoke never runs the receiving instance: it creates a new
 * one bound to the caller's continuation, stores deps on it, and calls invokeSuspend with Unit as
 * the resume value. The body has no suspension point, so the whole effect completes within that
 * single call and returns Unit.
 */
package app.deletion.typeselection;

import kotlin.ResultKt;
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

@DebugMetadata(c = "com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection$Effects$NotifyParent$1", f = "AccountDeletionTypeSelection.kt", l = {}, m = "invokeSuspend")
public final class NotifyParentEffectCoroutine extends SuspendLambda implements Function3<CoroutineScope, AccountDeletionTypeSelection.Deps, Continuation<? super Flow<? extends AccountDeletionTypeSelection.Msg>>, Object> {
    // Assigned only by invoke on the fresh copy; the template made by NotifyParentEffect keeps it
    // null, so invokeSuspend must not run on the template.
    public AccountDeletionTypeSelection.Deps deps;
    public final AccountDeletionTypeSelection.Output output;

    public NotifyParentEffectCoroutine(AccountDeletionTypeSelection.Output output, Continuation<? super NotifyParentEffectCoroutine> continuation) {
        // The arity of 3 matches the three parameters of invoke.
        super(3, (Continuation) continuation);
        this.output = output;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(CoroutineScope coroutineScope, AccountDeletionTypeSelection.Deps deps, Continuation<? super Flow<? extends AccountDeletionTypeSelection.Msg>> continuation) {
        NotifyParentEffectCoroutine notifyParentEffectCoroutine = new NotifyParentEffectCoroutine(this.output, (Continuation) continuation);
        notifyParentEffectCoroutine.deps = deps;
        return notifyParentEffectCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // If resumed with a failure result, this rethrows it before the listener is reached.
        ResultKt.throwOnFailure(obj);
        this.deps.getParentListener().onOutput(this.output);
        return Unit.INSTANCE;
    }
}
