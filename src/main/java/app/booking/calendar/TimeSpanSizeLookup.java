/*
 * Tells the grid how many spans each item takes, based on the view type that the holder's adapter
 * reports for that position.
 */
package app.booking.calendar;

import androidx.recyclerview.widget.GridLayoutManager;

public final class TimeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RedesignTimeSlotPickerView holder;


    public TimeSpanSizeLookup(RedesignTimeSlotPickerView redesignTimeSlotPickerView) {
        super();
        this.holder = redesignTimeSlotPickerView;
    }

    @Override
    public final int getSpanSize(int position) {
        int itemViewType = this.holder.adapter.getItemViewType(position);
        // View types 0 and 1 take a whole row of three spans.
        if (itemViewType == 0 || itemViewType == 1) {
            return 3;
        }
        // Every other view type fills a single span.
        return 1;
    }
}
