/*
 * Turns reschedule view events into feature wishes by checking the event's type against each known
 * subtype in turn. Of the four known event types, three yield a singleton wish and one yields
 * null.
 */
package app.reschedule.mappers;

import app.reschedule.RescheduleView;

import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mapper of view events into feature wishes; events without a wish map to null.
 */
public final class RescheduleEventToActionMapper implements Function1 {
    public static final RescheduleEventToActionMapper INSTANCE = new RescheduleEventToActionMapper();

    @Override
    public final Object invoke(Object o) {
        RescheduleView.ViewEvent event = (RescheduleView.ViewEvent) o;
        Intrinsics.checkNotNullParameter(event, "event");
        RescheduleFeature.Wish wish;
        // An expand event asks the feature to reschedule.
        if (event instanceof RescheduleView.ViewEvent.ExpandEvent) {
            wish = RescheduleFeature.Wish.Reschedule.INSTANCE;
        } else if (event instanceof RescheduleView.ViewEvent.ProcessingEvent) {
            wish = null;
        } else if (event instanceof RescheduleView.ViewEvent.DismissEvent) {
            wish = RescheduleFeature.Wish.Dismiss.INSTANCE;
        } else {
            if (!(event instanceof RescheduleView.ViewEvent.SuccessEvent)) {
                // Any event subtype without a branch throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            wish = RescheduleFeature.Wish.ExpandHandled.INSTANCE;
        }
        return wish;
    }
}
