/*
 * Suspend body of NotifyParentEffect. Each invoke makes a fresh copy bound to the given Deps and
 * completion, then runs it right away. The copy calls the parent listener's onOutput with the
 * stored event and returns Unit.
 */
package app.account.deletion;

import com.privovik.squire.screens.account.deletion.AccountDeletionFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.privovik.squire.screens.account.deletion.AccountDeletionFlow$Effects$NotifyParent$1", f = "AccountDeletionFlow.kt", l = {}, m = "invokeSuspend")
public final class NotifyParentEffectBody extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // Set only on copies made by invoke. The template built with a null continuation keeps it
    // null, so invokeSuspend must not run on the template.
    public AccountDeletionFlow.Deps deps;
    public final AccountDeletionFlow.ParentEvent output;

    public NotifyParentEffectBody(AccountDeletionFlow.ParentEvent output, Continuation<? super NotifyParentEffectBody> continuation) {
        super(3, (Continuation) continuation);
        this.output = output;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result passed in holds a failure. With no suspension points, the body
        // runs once per copy and finishes before invoke returns.
        ResultKt.throwOnFailure(result);
        deps.getParentListener().onOutput(this.output);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object withDeps, Object continuation) {
        AccountDeletionFlow.Deps deps = (AccountDeletionFlow.Deps) withDeps;
        Continuation completion = (Continuation) continuation;
        // The scope argument is ignored. Only deps and the completion reach the copy.
        NotifyParentEffectBody body = new NotifyParentEffectBody(output, completion);
        body.deps = deps;

        return body.invokeSuspend(Unit.INSTANCE);
    }
}
