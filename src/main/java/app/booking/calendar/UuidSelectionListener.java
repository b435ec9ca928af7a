/*
 * Turns a tap on a time row, identified by its UUID, into a TimeClicked action on the picker's
 * events.
 */
package app.booking.calendar;

import java.util.UUID;

import listing.ItemAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class UuidSelectionListener implements ItemAdapter.OnClickListener {
    public final RedesignTimeSlotPickerView holder;


    public UuidSelectionListener(RedesignTimeSlotPickerView redesignTimeSlotPickerView) {
        this.holder = redesignTimeSlotPickerView;
    }

    @Override
    public final void onClick(UUID uid) {
        // A null id throws here, before any action is sent.
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.holder.events.accept(new ChooseTimeScreen.Action.TimeClicked(uid));
    }
}
