/*
 * Turns each authorization state into a HandleWish wish that carries the store's current nextWish.
 * This makes every auth change resubmit whatever wish the store holds as nextWish.
 */
package app.appointment.details;

import app.appointment.details2.AppointmentDetailsStore;
import com.privovik.squire.data.auth.AuthorizationFeature;

public final class FeatureStateMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AppointmentDetailsInteractor interactor;

    @Override
    public final Object invoke(Object value) {
        // The state is only checked for null, and its contents do not affect the wish built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((AuthorizationFeature.State) value, "state");
        return new AppointmentDetailsStore.Wish.HandleWish(((AppointmentDetailsStore.State) this.interactor.feature.getState()).getNextWish());
    }

    public FeatureStateMapper(AppointmentDetailsInteractor interactor) {
        super(1);
        this.interactor = interactor;
    }
}
