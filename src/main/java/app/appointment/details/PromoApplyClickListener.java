/*
 * Click listener that turns a tap into a view action on the owner's events consumer. A caseIndex
 * of 0 sends Retry, and any other value sends CancelIsShown(true).
 */
package app.appointment.details;

import android.view.View;

public final class PromoApplyClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AppointmentSummaryView owner;

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            default: {
                AppointmentSummaryView owner = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.events.accept(new AppointmentViewModel.Action.CancelIsShown(true));
                return;
            }
            // Case 0 leaves the switch and runs the Retry code after it. For example, new
            // PromoApplyClickListener(view, 1) asks to show cancel.
            case 0: 
        }
        AppointmentSummaryView owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.events.accept(AppointmentViewModel.Action.Retry.INSTANCE);
    }

    public PromoApplyClickListener(AppointmentSummaryView owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }
}
