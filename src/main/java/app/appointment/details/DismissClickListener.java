/*
 * Click listener that turns a tap into a view action on the owner's events consumer. A caseIndex
 * of 0 sends Dismiss, and any other value sends Back.
 */
package app.appointment.details;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AppointmentSummaryView owner;

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            default: {
                AppointmentSummaryView owner = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.events.accept(AppointmentViewModel.Action.Back.INSTANCE);
                return;
            }
            // Case 0 leaves the switch and runs the Dismiss code after it. For example, new
            // DismissClickListener(view, 1) sends Back.
            case 0: 
        }
        AppointmentSummaryView owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.events.accept(AppointmentViewModel.Action.Dismiss.INSTANCE);
    }

    public DismissClickListener(AppointmentSummaryView owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }
}
