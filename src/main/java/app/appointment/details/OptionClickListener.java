/*
 * Turns clicks on an appointment summary view into actions on its events consumer, with the action
 * chosen by the clickType set at construction.
 */
package app.appointment.details;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final int clickType;
    public final AppointmentSummaryView owner;

    public OptionClickListener(AppointmentSummaryView owner, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 asks to apply a promo code, and every other value sends a new
        // CancelIsShown(false), the same action SimpleClickListener's default sends. A null owner
        // throws before either event goes out.
        switch (this.clickType) {
            case 0:
                AppointmentSummaryView appointmentSummaryView = this.owner;
                Intrinsics.checkNotNullParameter(appointmentSummaryView, "this$0");
                appointmentSummaryView.events.accept(AppointmentViewModel.Action.ApplyPromo.INSTANCE);
                return;
            default:
                AppointmentSummaryView appointmentSummaryView2 = this.owner;
                Intrinsics.checkNotNullParameter(appointmentSummaryView2, "this$0");
                appointmentSummaryView2.events.accept(new AppointmentViewModel.Action.CancelIsShown(false));
                return;
        }
    }
}
