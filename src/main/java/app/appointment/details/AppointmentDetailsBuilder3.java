/*
 * Node for the appointment details screen that combines the appointment build params, a view
 * factory, the details router and the details interactor.
 */
package app.appointment.details;

import android.view.ViewGroup;

import com.privovik.entities.Appointment;
import com.privovik.squire.ribs.appointment_details_flow.appointment_details.AppointmentDetailsRouter;

public final class AppointmentDetailsBuilder3 extends com.badoo.ribs.core.Node<AppointmentViewModel> {
    public AppointmentDetailsBuilder3(com.badoo.ribs.core.modality.BuildParams<Appointment> buildParams, kotlin.jvm.functions.Function1<? super ViewGroup, ? extends AppointmentViewModel> viewFactory, AppointmentDetailsRouter router, AppointmentDetailsInteractor interactor) {
        super(buildParams, viewFactory, router, interactor, null, 16, null);
        // Each of these checks throws if its argument is null, but only after the superclass
        // constructor has already received the arguments.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
