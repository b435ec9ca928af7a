/*
 * Click listener that turns a tap into a view action on the owner's events consumer. A caseIndex
 * of 0 sends Tip2, and any other value sends Refund.
 */
package app.appointment.details;

import android.view.View;

public final class ChooseTimeClickListener implements View.OnClickListener {
    public final AppointmentSummaryView owner;
    public final int caseIndex;

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            default: {
                AppointmentSummaryView owner = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.events.accept(AppointmentViewModel.Action.Refund.INSTANCE);
                return;
            }
            // Case 0 leaves the switch and runs the Tip2 code after it. For example, new
            // ChooseTimeClickListener(view, 2) sends Refund.
            case 0: 
        }
        AppointmentSummaryView owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.events.accept(AppointmentViewModel.Action.Tip2.INSTANCE);
    }

    public ChooseTimeClickListener(AppointmentSummaryView owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }
}
