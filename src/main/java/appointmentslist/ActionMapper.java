/*
 * Turns parent input into feature wishes. An AppointmentsInput becomes SetAppointments carrying
 * its appointments, and the EmptyInput singleton becomes RefreshWish.
 */
package appointmentslist;

import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;

import app.appointments.list.AppointmentsListContract;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ActionMapper implements Function1 {
    /**
     * ActionMapper maps the event of type [AppointmentsListInput] into an action of type [Wish]
     * that can be handled by the [AppointmentsListFeature].
     */

    public static final ActionMapper instance = new ActionMapper();

    @Override
    public final Object invoke(Object obj) {
        // A value that is not an AppointmentsListInput fails this cast with ClassCastException.
        AppointmentsListContract.AppointmentsListInput input = (AppointmentsListContract.AppointmentsListInput) obj;
        AppointmentsListFeature.Wish appointmentsWish;
        if (input instanceof AppointmentsListContract.AppointmentsListInput.AppointmentsInput) {
            appointmentsWish = new AppointmentsListFeature.Wish.SetAppointments(((AppointmentsListContract.AppointmentsListInput.AppointmentsInput) input).appointments);
        } else if (Intrinsics.areEqual(input, AppointmentsListContract.AppointmentsListInput.EmptyInput.INSTANCE)) {
            // EmptyInput is matched by equality with its INSTANCE rather than by type, so an empty
            // input asks the feature to refresh.
            appointmentsWish = AppointmentsListFeature.Wish.RefreshWish.INSTANCE;
        } else {
            // A null input passes neither test and lands here with NoWhenBranchMatchedException,
            // as does any other subtype.
            throw new NoWhenBranchMatchedException();
        }
        return appointmentsWish;
    }
}
