/*
 * Suspend body of RestartAppEffect. invoke copies it with the given Deps and completion and runs
 * the copy at once. The copy forwards the parent router to a new FragmentScreen and returns Unit.
 */
package app.account.deletion;

import app.fragments2.MainActivityIntentFactory;
import app.screens.FragmentScreen;
import com.privovik.squire.screens.account.deletion.AccountDeletionFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.privovik.squire.screens.account.deletion.AccountDeletionFlow$Effects$RestartTheApp$1", f = "AccountDeletionFlow.kt", l = {}, m = "invokeSuspend")
public final class RestartAppEffectBody extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // Null on the template built in RestartAppEffect. It is set only on the copies made by invoke.
    public AccountDeletionFlow.Deps deps;

    public RestartAppEffectBody(Continuation<? super RestartAppEffectBody> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Runs synchronously with no suspension point, so the forward happens before invoke
        // returns. A new intent factory is made on every run.
        deps.getParentRouter().forward(new FragmentScreen(null, new MainActivityIntentFactory()), false);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object withDeps, Object continuation) {
        AccountDeletionFlow.Deps deps = (AccountDeletionFlow.Deps) withDeps;
        Continuation completion = (Continuation) continuation;
        // The scope argument is not used, and each call gets its own copy, so copies share no
        // state.
        RestartAppEffectBody body = new RestartAppEffectBody(completion);
        body.deps = deps;

        return body.invokeSuspend(Unit.INSTANCE);
    }
}
