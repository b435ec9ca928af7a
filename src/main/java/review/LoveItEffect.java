/*
 * Coroutine body run when the user says they love the app. It marks the review prompt as shown,
 * hands a RequestReviewAction to ActivityTracker.withActivity with the helper's activity watcher,
 * and then moves the helper to a new BookingFlowState. The steps run in this order on the calling
 * coroutine with no suspension point.
 */
package review;

import activitytracking.ActivityTracker;

import com.privovik.squire.ribs.home_screen.main.review.InAppReviewHelper;
import com.privovik.squire.ribs.home_screen.main.review.ReviewPrompt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import kotlin.Unit;

@DebugMetadata(c = "com.privovik.squire.ribs.home_screen.main.review.ReviewPrompt$Effects$SendInAppReviewHelperLoveItCallback$1", f = "ReviewPrompt.kt", l = {}, m = "invokeSuspend")
public final class LoveItEffect extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke just before the body runs; the body reads it without a null check.
    public ReviewPrompt.Deps deps;

    public LoveItEffect(Continuation<? super LoveItEffect> continuation) {
        super(3, (Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure((Object)object);
        InAppReviewHelper inAppReviewHelper = deps.inAppReviewHelper;
        // Marked before the review request is handed off, so the store records the prompt whether
        // or not the request later succeeds.
        inAppReviewHelper.inAppReviewStore.markPrompted();
        ActivityTracker.withActivity(inAppReviewHelper.currentActivityWatcher, new RequestReviewAction(inAppReviewHelper));
        // A new BookingFlowState object is passed on every run.
        inAppReviewHelper.updateState(new InAppReviewHelper.BookingFlowState());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Each call builds a new instance with the given continuation and dependencies and runs
        // the body at once; the first argument is ignored.
        LoveItEffect loveItEffect = new LoveItEffect((Continuation<? super LoveItEffect>)object3);
        loveItEffect.deps = (ReviewPrompt.Deps)object2;
        return loveItEffect.invokeSuspend(Unit.INSTANCE);
    }
}
