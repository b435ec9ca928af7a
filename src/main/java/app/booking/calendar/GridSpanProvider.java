/*
 * Tells the grid how many spans each time-list item takes, asking the owning view's adapter for
 * the item's view type.
 */
package app.booking.calendar;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanProvider extends GridLayoutManager.SpanSizeLookup {
    public final TimeSlotPickerView owner;

    // View types 0 and 1 take three spans, every other item one
    @Override
    public final int getSpanSize(int i) {
        // The view type is read at the time of the call, so the span size follows the adapter's
        // current contents.
        int itemViewType = this.owner.adapter.getItemViewType(i);
        return (itemViewType == 0 || itemViewType == 1) ? 3 : 1;
    }

    public GridSpanProvider(TimeSlotPickerView timeSlotPickerView) {
        this.owner = timeSlotPickerView;
    }
}
