/*
 * Marks the booking flow as completed in the in-app review helper when run as an RxJava Action.
 */
package app.mainflow.appointment;

import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;
import com.privovik.squire.ribs.home_screen.main.review.InAppReviewHelper;

import io.reactivex.functions.Action;

public final class InAppReviewAction implements Action {
    public final MainFlowFeature.WishHandler feature;

    public InAppReviewAction(MainFlowFeature.WishHandler feature) {
        this.feature = feature;
    }

    @Override
    public void run() {
        MainFlowFeature.WishHandler feature = this.feature;

        InAppReviewHelper inAppReviewHelper = feature.inAppReviewHelper;
        // Mask 5 sets the bits of the first and third parameters, so newAppointment and the
        // appointments list keep their current values and only bookingFlowCompleted becomes true.
        inAppReviewHelper.updateState(
                InAppReviewHelper.BookingFlowState.copy$default(
                        inAppReviewHelper.bookingFlowState, null, true, null, 5
                )
        );
    }
}
