package app.appointment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import yr.d_2;
import yr.h_2;

public final class CompletionListener<TResult> implements d_2 {

    public final Continuation<Boolean> continuation;

    public CompletionListener(Continuation<? super Boolean> continuation) {
        this.continuation = (Continuation<Boolean>) continuation;
    }

    @Override
    public final void onComplete(h_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Continuation<Boolean> continuation = this.continuation;
        // Resumes with true only when it.o() holds and it.k() equals Boolean.TRUE. A null or false
        // k() gives false.
        continuation.resumeWith(Boolean.valueOf(it.o() && Intrinsics.areEqual(Boolean.TRUE, it.k())));
    }
}
