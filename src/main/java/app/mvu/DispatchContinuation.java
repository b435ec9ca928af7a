package app.mvu;

import ky.x_2;

import p10.g0_2;

import vy.p_2;

@qy.e(c = "com.privovik.mvu.v2.EffektRuntime$dispatch$1", f = "EffektRuntime.kt", l = {}, m = "invokeSuspend")
public final class DispatchContinuation extends qy.i_2 implements p_2 {
    public final Object $msg;
    public final EffektRuntime<Object, Object, Object> this$0;

    public DispatchContinuation(EffektRuntime<Object, Object, Object> effektRuntime, Object obj, oy.d_2<? super DispatchContinuation> continuation) {
        super(2, (oy.d_2) continuation);
        this.this$0 = effektRuntime;
        this.$msg = obj;
    }

    @Override
    public final oy.d_2<x_2> create(Object obj, oy.d_2<?> continuation) {
        // Every invocation gets a fresh continuation that carries the same runtime and message.
        return (oy.d_2<x_2>) (oy.d_2) new DispatchContinuation(this.this$0, this.$msg, (oy.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DispatchContinuation) (Object) create((g0_2) obj, (oy.d_2) obj2)).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b10.d_2.m1(obj);
        EffektRuntime<Object, Object, Object> effektRuntime = this.this$0;
        Object msg = this.$msg;
        Object pending = effektRuntime.pendingMsg;
        // A message that duplicates the pending one is dropped
        if (msg instanceof Event2 && pending instanceof Event2 && ((Event2) msg).isDuplicateOf((Event2) pending)) {
            return x_2.a;
        }
        EffektRuntime<Object, Object, Object> effektRuntime2 = this.this$0;
        // Stored before update runs, so the next dispatch is compared against this message.
        effektRuntime2.pendingMsg = this.$msg;
        Update result = effektRuntime2.update.invoke(effektRuntime2.pendingMsg, effektRuntime2.state);
        EffektRuntime<Object, Object, Object> effektRuntime3 = this.this$0;
        // The flag is true only when update returns a different state object; the check compares
        // references, not contents.
        effektRuntime3.step(result, effektRuntime3.state != result.state);
        return x_2.a;
    }
}
