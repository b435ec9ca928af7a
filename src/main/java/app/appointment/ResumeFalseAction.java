package app.appointment;

import ky.Unit;

import oy.Continuation;
import oy.h_2;

import vy.Function0;

import wy.Lambda;

/**
 * No-argument function that resumes the stored continuation with false and returns Unit.
 */
public final class ResumeFalseAction extends Lambda implements Function0 {

    public final Continuation<Boolean> continuation;

    public ResumeFalseAction(h_2 continuation) {
        super(0);
        this.continuation = continuation;
    }

    @Override
    public final Object invoke() {
        this.continuation.resumeWith(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
