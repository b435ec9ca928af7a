/*
 * Finds the first selected LocationListItem among the search model's items. When scrolling is
 * requested and the row is off screen, it smooth-scrolls the list to that row. The index counts
 * every adapter item, so it lines up with list positions when the adapter shows this same list.
 */
package app.booking.chooselocation2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import recycler.adapter.AdapterItem;
import app.binding3.LocationListBinding;
import app.search.SearchUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class ScrollToSelectedAction extends Lambda<Unit> implements Function0<Unit> {
    public final LocationListBinding $binding;
    public final SearchUiModel $items;
    public final boolean $scrollToSelected;

    public ScrollToSelectedAction(SearchUiModel searchUiModel, boolean z, LocationListBinding locationListBinding) {
        super(0);
        this.$items = searchUiModel;
        this.$scrollToSelected = z;
        this.$binding = locationListBinding;
    }

    @Override
    public final Unit invoke() {
        Iterator<AdapterItem> it = this.$items.items.iterator();
        // Counts every item, not only location rows; for items [header, A, B selected] the index
        // is 2.
        int selectedIndex = 0;
        while (true) {
            if (!it.hasNext()) {
                // -1 when the list is empty or nothing is selected.
                selectedIndex = -1;
                break;
            }
            AdapterItem adapterItem = it.next();
            // The first selected match wins, and any later selected items are ignored.
            if (adapterItem instanceof LocationListItem && ((LocationListItem) adapterItem).selected) {
                break;
            }
            selectedIndex++;
        }
        // Scroll only when the selected item is outside the visible range.
        if (this.$scrollToSelected && selectedIndex != -1) {
            RecyclerView.LayoutManager layoutManager = this.$binding.recyclerView.getLayoutManager();
            LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
            // With no LinearLayoutManager both bounds are -1, so any found index is past
            // lastVisible and the list scrolls.
            int firstVisible = linearLayoutManager != null ? linearLayoutManager.findFirstVisibleItemPosition() : -1;
            RecyclerView.LayoutManager layoutManager2 = this.$binding.recyclerView.getLayoutManager();
            LinearLayoutManager linearLayoutManager2 = layoutManager2 instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager2 : null;
            int lastVisible = linearLayoutManager2 != null ? linearLayoutManager2.findLastVisibleItemPosition() : -1;
            // Example: with rows 3 to 7 visible, index 10 scrolls and index 5 doesn't.
            if (selectedIndex < firstVisible || selectedIndex > lastVisible) {
                this.$binding.recyclerView.smoothScrollToPosition(selectedIndex);
            }
        }
        return Unit.INSTANCE;
    }
}
