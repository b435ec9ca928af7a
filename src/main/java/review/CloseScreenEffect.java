/*
 * Coroutine body for the review prompt's close-screen effect. It finishes the screen through the
 * router held in the dependencies.
 */
package review;

import com.privovik.squire.ribs.home_screen.main.review.ReviewPrompt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import kotlin.Unit;

@DebugMetadata(c = "com.privovik.squire.ribs.home_screen.main.review.ReviewPrompt$Effects$CloseScreen$1", f = "ReviewPrompt.kt", l = {}, m = "invokeSuspend")
public final class CloseScreenEffect extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke just before the body runs; the body reads it without a null check.
    public ReviewPrompt.Deps deps;

    public CloseScreenEffect(Continuation<? super CloseScreenEffect> continuation) {
        super(3, (Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows when the resume value carries a failure, before any work is done.
        ResultKt.throwOnFailure((Object)object);
        deps.router.finish();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Each call builds a new instance holding the given continuation and dependencies, then
        // runs the body at once. The first argument is ignored, and the result is Unit once the
        // router has finished.
        CloseScreenEffect closeScreenEffect = new CloseScreenEffect((Continuation<? super CloseScreenEffect>)object3);
        closeScreenEffect.deps = (ReviewPrompt.Deps)object2;
        return closeScreenEffect.invokeSuspend(Unit.INSTANCE);
    }
}
