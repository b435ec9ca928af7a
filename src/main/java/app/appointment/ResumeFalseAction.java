/*
 * Resumes the stored coroutine continuation with false when invoked. A continuation can be resumed
 * only once, so no other callback may also resume it.
 */
package app.appointment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResumeFalseAction extends Lambda implements Function0 {

    public final Continuation<Boolean> continuation;

    public ResumeFalseAction(Continuation<Boolean> continuation) {
        super(0);
        this.continuation = continuation;
    }

    @Override
    public final Object invoke() {
        this.continuation.resumeWith(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
