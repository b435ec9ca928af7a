package app.appointment.details;

import app.appointment.details2.AppointmentDetailsStore;
import com.privovik.squire.data.auth.AuthorizationFeature;

public final class FeatureStateMapper extends wy.l_2 implements vy.l_2 {
    public final AppointmentDetailsInteractor interactor;

    /**
     * The auth state's contents are not used. Each emission re-sends the store's nextWish as it
     * stands at that moment, wrapped in HandleWish.
     */
    @Override
    public final Object invoke(Object value) {
        wy.j_2.f((AuthorizationFeature.State) value, "state");
        return new AppointmentDetailsStore.Wish.HandleWish(((AppointmentDetailsStore.AppointmentState) this.interactor.feature.a()).nextWish);
    }

    public FeatureStateMapper(AppointmentDetailsInteractor interactor) {
        super(1);
        this.interactor = interactor;
    }
}
