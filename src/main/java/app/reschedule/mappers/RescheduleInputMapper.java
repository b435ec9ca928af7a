/*
 * Turns commands from other parts of the app into reschedule feature wishes. SetData is the only
 * command type handled: its appointment id, shop, barber and services are copied in that order
 * into a SetData wish, and any other command type throws NoWhenBranchMatchedException.
 */
package app.reschedule.mappers;

import app.reschedule.RescheduleFlow;

import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps inputs coming from other RIBs into {@link RescheduleFeature} wishes.
 */
public final class RescheduleInputMapper implements Function1 {
    public static final RescheduleInputMapper INSTANCE = new RescheduleInputMapper();

    @Override
    public final Object invoke(Object o) {
        RescheduleFlow.Command input = (RescheduleFlow.Command) o;
        Intrinsics.checkNotNullParameter(input, "input");
        if (!(input instanceof RescheduleFlow.Command.SetData)) {
            throw new NoWhenBranchMatchedException();
        }
        RescheduleFlow.Command.SetData setData = (RescheduleFlow.Command.SetData) input;
        // The arguments are positional, so any change to the order of the wish's constructor
        // parameters has to be mirrored here.
        return new RescheduleFeature.Wish.SetData(setData.getAppointmentId(), setData.getShop(), setData.getBarber(),
                setData.getServices());
    }
}
