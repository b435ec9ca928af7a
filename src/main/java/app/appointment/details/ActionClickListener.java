/*
 * Turns clicks on an appointment summary view into actions pushed onto that view's events
 * consumer; the clickType fixed at construction picks the action.
 */
package app.appointment.details;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int clickType;
    public final AppointmentSummaryView owner;

    public ActionClickListener(AppointmentSummaryView owner, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 sends Share, and every other value, negatives included, falls to the default and
        // sends Dismiss. A null owner makes the check throw before any event is sent.
        switch (this.clickType) {
            case 0:
                AppointmentSummaryView appointmentSummaryView = this.owner;
                Intrinsics.checkNotNullParameter(appointmentSummaryView, "this$0");
                appointmentSummaryView.events.accept(AppointmentViewModel.Action.Share.INSTANCE);
                return;
            default:
                AppointmentSummaryView appointmentSummaryView2 = this.owner;
                Intrinsics.checkNotNullParameter(appointmentSummaryView2, "this$0");
                appointmentSummaryView2.events.accept(AppointmentViewModel.Action.Dismiss.INSTANCE);
                return;
        }
    }
}
