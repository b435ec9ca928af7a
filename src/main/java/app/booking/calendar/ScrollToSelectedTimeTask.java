/*
 * A Runnable that scrolls toward the checked time slot. It finds the position of the first checked
 * TimeItem in the view model's availableTimes and asks the RecyclerView for that row's holder. If
 * a helper test on the confirm button and that row passes, it smooth-scrolls the NestedScrollView.
 * The view model is captured at construction, so the position refers to that snapshot, not to any
 * later state.
 */
package app.booking.calendar;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.privovik.squireui.buttons.SquareButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import listing.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToSelectedTimeTask implements Runnable {
    public final RedesignTimeSlotPickerView holder;
    public final ChooseTimeScreen.ViewModel selectedTimes;


    public ScrollToSelectedTimeTask(ChooseTimeScreen.ViewModel viewModel, RedesignTimeSlotPickerView redesignTimeSlotPickerView) {
        this.selectedTimes = viewModel;
        this.holder = redesignTimeSlotPickerView;
    }

    @Override
    public final void run() {
        // This is a linear search. Every item before the first checked TimeItem adds one to index,
        // whether it is a header or an unchecked slot, so index ends up equal to the adapter
        // position. For example, [header, 9:00, 9:30 checked] gives 2. If no item is checked,
        // index becomes -1 and nothing scrolls.
        Iterator<ListItem> items = this.selectedTimes.availableTimes.iterator();
        int index = 0;
        while (true) {
            if (items.hasNext()) {
                ListItem item = items.next();
                if (!(item instanceof ListItem.TimeItem) || !((ListItem.TimeItem) item).checked) {
                    index++;
                } else {
                    break;
                }
            } else {
                index = -1;
                break;
            }
        }
        if (index != -1) {
            NestedScrollView timeScroll = this.holder.binding.timeScroll;
            Intrinsics.checkNotNullExpressionValue(timeScroll, "binding.timeScroll");
            RecyclerView timesList = this.holder.binding.timesList;
            Intrinsics.checkNotNullExpressionValue(timesList, "binding.timesList");
            SquareButton confirmButton = this.holder.binding.confirmButton;
            Intrinsics.checkNotNullExpressionValue(confirmButton, "binding.confirmButton");
            // The list holds only the one found position, so the loop below runs at most once.
            ArrayList list = new ArrayList(kotlin.collections.ArraysKt.toList(new int[]{index}));
            Collections.reverse(list);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                RecyclerView.ViewHolder findViewHolderForAdapterPosition = timesList.findViewHolderForAdapterPosition(((Number) it.next()).intValue());
                // The holder is null when the row is not currently laid out, and in that case no
                // scroll happens.
                if (findViewHolderForAdapterPosition != null) {
                    View view = findViewHolderForAdapterPosition.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "viewHolder.itemView");
                    if (com.google.gson.internal.h_2.l(confirmButton, view, 0)) {
                        // The two getScrollY terms cancel out. dx is minus the current horizontal
                        // offset, and dy is the confirm button's height. For example, scrollX 0
                        // and a 48-pixel button scroll down by 48 pixels.
                        timeScroll.smoothScrollBy(0 - timeScroll.getScrollX(), (timeScroll.getScrollY() + confirmButton.getHeight()) - timeScroll.getScrollY());
                    }
                }
            }
        }
    }
}
