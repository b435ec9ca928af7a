package app.reschedule.mappers;

import app.reschedule.RescheduleFlow;

import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;

import kotlin.NoWhenBranchMatchedException;

import vy.l_2;

import wy.j_2;

/**
 * Maps inputs coming from other RIBs into {@link RescheduleFeature} wishes.
 */
public final class RescheduleInputMapper implements l_2 {
    public static final RescheduleInputMapper INSTANCE = new RescheduleInputMapper();

    @Override
    public final Object invoke(Object o) {
        RescheduleFlow.Command input = (RescheduleFlow.Command) o;
        j_2.f(input, "input");
        // Only SetData is mapped; any other command throws NoWhenBranchMatchedException.
        if (!(input instanceof RescheduleFlow.Command.SetData)) {
            throw new NoWhenBranchMatchedException();
        }
        RescheduleFlow.Command.SetData setData = (RescheduleFlow.Command.SetData) input;
        // The appointment id, shop, barber and services pass through unchanged.
        return new RescheduleFeature.Wish.SetDataWish(setData.appointmentId, setData.shop, setData.barber,
                setData.services);
    }
}
