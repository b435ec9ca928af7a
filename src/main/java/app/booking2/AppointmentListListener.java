/*
 * Forwards each output of the appointment list screen unchanged into the root interactor's
 * appointmentListOutput consumer, so the root interactor handles that screen's results.
 */
package app.booking2;

import com.privovik.squire.screens.appointment_list.AppointmentList;

public final class AppointmentListListener implements AppointmentList.Listener {
    public final RootInteractor this$0;

    public AppointmentListListener(RootInteractor rootInteractor) {
        this$0 = rootInteractor;
    }

    @Override
    public final void onOutput(AppointmentList.Output output) {
        this$0.appointmentListOutput.accept(output);
    }
}
