/*
 * Effect that sends one in-app review feedback event to analytics. Its effect function is built
 * once in the constructor through EffektBuilder.idle on the main dispatcher around a
 * TrackAnalyticsEventWork, and getEffect returns that same function each time. Equality and
 * hashing depend only on the event.
 */
package review;

import com.privovik.squire.ribs.home_screen.main.review.InAppReviewAnalytics;
import com.privovik.squire.ribs.home_screen.main.review.ReviewPrompt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

public final class TrackAnalyticsEvent implements EffectSource<ReviewPrompt.Deps, ReviewPrompt.ReviewPromptState> {

    public final InAppReviewAnalytics.ReviewFeedback event;
    public final EffectHolder effectHolder;

    public TrackAnalyticsEvent(InAppReviewAnalytics.ReviewFeedback event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.event = event;
        // Dispatchers.getMain() is passed to the builder here, while NotifyGlobalParent passes
        // null.
        this.effectHolder = new EffektBuilder(Dispatchers.getMain()).idle(new TrackAnalyticsEventWork(event, null));
    }

    @Override
    public final Function3<CoroutineScope, ReviewPrompt.Deps, Continuation<? super Flow<? extends ReviewPrompt.ReviewPromptState>>, Object> getEffect() {
        // Unchecked cast of the stored, untyped effect to the EffectSource signature.
        return (Function3<CoroutineScope, ReviewPrompt.Deps, Continuation<? super Flow<? extends ReviewPrompt.ReviewPromptState>>, Object>) (Function3) this.effectHolder.effect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackAnalyticsEvent)) {
            return false;
        }
        TrackAnalyticsEvent trackAnalyticsEvent = (TrackAnalyticsEvent) obj;
        // Events are compared by reference and not with equals, so only the same instance matches.
        return this.event == trackAnalyticsEvent.event;
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "TrackAnalyticsEvent(event=" + this.event + ")";
    }
}
