/*
 * Coroutine body of TrackAnalyticsEvent. invoke makes a new instance with the given dependencies
 * and continuation and runs it at once, and the body reports the captured feedback event to the
 * app-wide analytics service. There are no suspension points, so the event is tracked in one pass.
 */
package review;

import analytics.AnalyticsEvent;
import com.privovik.squire.android.app.SquireApp;
import com.privovik.squire.ribs.home_screen.main.review.InAppReviewAnalytics;
import com.privovik.squire.ribs.home_screen.main.review.ReviewPrompt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.privovik.squire.ribs.home_screen.main.review.ReviewPrompt$Effects$TrackAnalyticsEvent$1", f = "ReviewPrompt.kt", l = {}, m = "invokeSuspend")
public final class TrackAnalyticsEventWork extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public ReviewPrompt.Deps L$0;
    public final InAppReviewAnalytics.ReviewFeedback $event;

    public TrackAnalyticsEventWork(InAppReviewAnalytics.ReviewFeedback eventName, Continuation<? super TrackAnalyticsEventWork> continuation) {
        super(3, (Continuation) continuation);
        this.$event = eventName;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the result it was resumed with is a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        InAppReviewAnalytics.ReviewFeedback event = this.$event;
        Intrinsics.checkNotNullParameter(event, "event");
        // Sends the event's name with the fixed value in_app_review in both remaining fields and
        // an empty property map.
        SquireApp.Companion.getAnalyticsService().track(new AnalyticsEvent(event.getEventName(), "in_app_review", "in_app_review"), kotlin.collections.MapsKt.emptyMap());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Only the dependencies and the continuation are taken from the arguments; the scope
        // argument is ignored.
        ReviewPrompt.Deps deps = (ReviewPrompt.Deps) p2;
        Continuation continuation = (Continuation) p3;
        // A fresh instance per call keeps each run separate from the template instance held by the
        // effect.
        TrackAnalyticsEventWork reviewInitWork = new TrackAnalyticsEventWork(this.$event, continuation);
        reviewInitWork.L$0 = deps;
        return reviewInitWork.invokeSuspend(Unit.INSTANCE);
    }
}
