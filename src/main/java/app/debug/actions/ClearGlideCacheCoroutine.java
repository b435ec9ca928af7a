/*
 * Suspend lambda that clears Glide's disk cache for the captured activity. invoke builds a fresh
 * copy through create and runs its invokeSuspend with Unit, which first rethrows any failed prior
 * result.
 */
package app.debug.actions;

import android.app.Activity;

import com.bumptech.glide.Glide;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.privovik.squire.debugpanel.DebugPagesProvider$getPages$4$1", f = "DebugPagesProvider.kt", l = {}, m = "invokeSuspend")
public final class ClearGlideCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    public ClearGlideCacheCoroutine(Activity activity, Continuation<? super ClearGlideCacheCoroutine> continuation) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Must run off the main thread; Glide throws otherwise.
        Glide.get(this.activity).clearDiskCache();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each create returns a new instance carrying the same activity, so repeated invocations
        // never share continuation state.
        return (Continuation) new ClearGlideCacheCoroutine(this.activity, (Continuation<? super ClearGlideCacheCoroutine>) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invokeSuspend has no suspension points, so the whole clear runs on the calling thread
        // during this call and Unit is returned directly.
        return ((ClearGlideCacheCoroutine) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
