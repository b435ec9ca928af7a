/*
 * Maps a confirmation-code lookup response to a main-flow effect in an RxJava chain. It returns
 * NothingEffect when the response belongs to someone other than the signed-in customer. Otherwise
 * it emits ReservationLoaded with the response and, if includeCode is set, the code. When
 * shouldCheckReview is set, it also pushes the response's appointments into the in-app review
 * helper as a side effect.
 */
package app.mainflow.appointment;

import com.privovik.entities.Customer;
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;
import com.privovik.squire.ribs.home_screen.main.review.InAppReviewHelper;

import io.reactivex.functions.Function;

import java.util.Objects;

public final class AppointmentConfirmMapper implements Function {
    public final MainFlowFeature.WishHandler feature;
    public final String code;
    public final boolean includeCode;
    public final boolean shouldCheckReview;

    public AppointmentConfirmMapper(
            MainFlowFeature.WishHandler feature,
            String code,
            boolean includeCode,
            boolean shouldCheckReview
    ) {
        this.feature = feature;
        this.code = code;
        this.includeCode = includeCode;
        this.shouldCheckReview = shouldCheckReview;
    }


    @Override
    public Object apply(Object raw) {
        final MainFlowFeature.WishHandler feature = this.feature;
        final String code = this.code;
        final boolean includeCode = this.includeCode;
        final boolean shouldCheckReview = this.shouldCheckReview;

        ApptByConfirmationResponse response = (ApptByConfirmationResponse) raw;


        final Customer customer = feature.customerRepository.getCurrentCustomer();
        // Skipped only when a customer id is known and the response has an appointment. A missing
        // primary appointment compares against null, so customer A with no primary, or with a
        // primary for customer B, yields NothingEffect, while no signed-in customer always goes on
        // to load.
        if (customer != null && customer.getId() != null && response.getAppointment() != null &&
                !Objects.equals(customer.getId(), response.getPrimaryAppointment() != null
                        ? response.getPrimaryAppointment().getCustomerId()
                        : null)
        ) {
            // The appointment belongs to another customer. Do nothing.
            return MainFlowFeature.Effect.NothingEffect.INSTANCE;
        }

        // Without includeCode the effect carries a null code.
        final String newCode = includeCode ? code : null;

        MainFlowFeature.Effect.ReservationLoaded reservationLoaded = new MainFlowFeature.Effect.ReservationLoaded(response, newCode);
        if (shouldCheckReview) {
            InAppReviewHelper inAppReviewHelper = feature.inAppReviewHelper;
            // Keeps the first two fields and replaces only the appointments list. This runs before
            // the effect is returned.
            InAppReviewHelper.BookingFlowState state = inAppReviewHelper.getBookingFlowState();
            inAppReviewHelper.updateState(state.copy(state.getNewAppointment(), state.getBookingFlowCompleted(), response.getAllAppointments()));
        }
        return reservationLoaded;
    }

}
