/*
 * Runs one message dispatch of an EffektRuntime as a coroutine body. create copies the runtime and
 * message into a fresh instance, and invoke builds one and runs invokeSuspend at once. The body
 * checks the message against the runtime's pending one when both are Event2. Otherwise it records
 * the message as pending, runs the runtime's update function on it and the current state, and
 * passes the result to step with a flag saying whether the state object changed.
 */
package app.mvu;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.mvu.v2.EffektRuntime$dispatch$1", f = "EffektRuntime.kt", l = {}, m = "invokeSuspend")
public final class DispatchContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final Object $msg;
    public final EffektRuntime<Object, Object, Object> this$0;

    public DispatchContinuation(EffektRuntime<Object, Object, Object> effektRuntime, Object obj, kotlin.coroutines.Continuation<? super DispatchContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = effektRuntime;
        this.$msg = obj;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new DispatchContinuation(this.this$0, this.$msg, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, kotlin.coroutines.Continuation<? super Unit> obj2) {
        return ((DispatchContinuation) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with one, so no update runs after a
        // failed resume.
        kotlin.ResultKt.throwOnFailure(obj);
        EffektRuntime<Object, Object, Object> effektRuntime = this.this$0;
        Object msg = this.$msg;
        Object pending = effektRuntime.pendingMsg;
        // A message that duplicates the pending one is dropped
        if (msg instanceof Event2 && pending instanceof Event2 && ((Event2) msg).isDuplicateOf((Event2) pending)) {
            return Unit.INSTANCE;
        }
        EffektRuntime<Object, Object, Object> effektRuntime2 = this.this$0;
        // The message must be stored before update runs, because update reads it from pendingMsg
        // and later dispatches compare against it for duplicates.
        effektRuntime2.pendingMsg = this.$msg;
        Update result = effektRuntime2.update.invoke(effektRuntime2.pendingMsg, effektRuntime2.state);
        EffektRuntime<Object, Object, Object> effektRuntime3 = this.this$0;
        // The flag compares by reference, so an update that returns a new but equal state object
        // still counts as changed.
        effektRuntime3.step(result, effektRuntime3.state != result.state);
        return Unit.INSTANCE;
    }
}
