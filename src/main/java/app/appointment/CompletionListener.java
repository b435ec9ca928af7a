package app.appointment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CompletionListener<TResult> implements OnCompleteListener<TResult> {

    public final Continuation<Boolean> continuation;

    public CompletionListener(Continuation<? super Boolean> continuation) {
        this.continuation = (Continuation<Boolean>) continuation;
    }

    @Override
    public final void onComplete(Task<TResult> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Continuation<Boolean> continuation = this.continuation;
        // Resumes with true only when the task succeeded with Boolean.TRUE. A null or false result
        // gives false.
        continuation.resumeWith(Boolean.valueOf(it.isSuccessful() && Intrinsics.areEqual(Boolean.TRUE, it.getResult())));
    }
}
