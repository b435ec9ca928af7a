/*
 * Turns feature news into output for the parent. SelectAppointment news becomes
 * AppointmentSelected with the same appointment, and NoneNews becomes the NoSelectionOutput
 * singleton.
 */
package appointmentslist;

import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;

import app.appointments.list.AppointmentsListContract;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

public final class NewsMapper implements Function1 {
    /**
     * NewsMapper maps the news of type [News] into an output value of type
     * [AppointmentsListOutput] that can be handled by the parent.
     */
    public static final NewsMapper instance = new NewsMapper();

    @Override
    public final Object invoke(Object obj) {
        // Anything other than feature News fails this cast with ClassCastException.
        AppointmentsListFeature.News news = (AppointmentsListFeature.News) obj;
        AppointmentsListContract.AppointmentsListOutput appointmentsListOutput;
        if (news instanceof AppointmentsListFeature.News.SelectAppointment) {
            appointmentsListOutput = new AppointmentsListContract.AppointmentsListOutput.AppointmentSelected(((AppointmentsListFeature.News.SelectAppointment) news).appointment);
        } else if (news instanceof AppointmentsListFeature.News.NoneNews) {
            // NoneNews is matched by type, so every instance of it maps to the same singleton.
            appointmentsListOutput = AppointmentsListContract.AppointmentsListOutput.NoSelectionOutput.INSTANCE;
        } else {
            // Other News subtypes and null end here with NoWhenBranchMatchedException, so a new
            // News case needs its own branch.
            throw new NoWhenBranchMatchedException();
        }
        return appointmentsListOutput;
    }
}
