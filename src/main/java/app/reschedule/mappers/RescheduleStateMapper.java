package app.reschedule.mappers;

import app.reschedule.RescheduleView;

import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;

import vy.l_2;

import wy.j_2;

public final class RescheduleStateMapper implements l_2 {
    public static final RescheduleStateMapper INSTANCE = new RescheduleStateMapper();

    @Override
    public final Object invoke(Object o) {
        RescheduleFeature.State state = (RescheduleFeature.State) o;
        j_2.f(state, "state");
        // Arguments follow the view model's order, which differs from the state field order;
        // swapping same-typed fields would compile silently.
        return new RescheduleView.ViewModel(state.barber, state.services, state.shop, state.appointmentTime,
                state.appointmentSlug, state.rescheduleAllowed);
    }
}
