/*
 * Turns a click on a time slot item, identified by its UUID, into a TimeClicked action on the
 * owning picker view's event stream.
 */
package app.booking.calendar;

import java.util.UUID;

import listing.ItemAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SlotSelectionListener implements ItemAdapter.OnClickListener {
    public final TimeSlotPickerView owner;

    @Override
    public final void onClick(UUID uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uid");
        // The uid is passed through unchanged; the feature side must be able to resolve it to a
        // slot.
        this.owner.events.accept(new ChooseTimeScreen.Action.TimeClicked(uuid));
    }

    public SlotSelectionListener(TimeSlotPickerView timeSlotPickerView) {
        this.owner = timeSlotPickerView;
    }
}
