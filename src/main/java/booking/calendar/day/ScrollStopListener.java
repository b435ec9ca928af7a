/*
 * Scroll listener that, on every scroll state change, lets the base class handle it and then stops
 * the RecyclerView.
 */
package booking.calendar.day;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

// Halts scrolling whenever the scroll state changes.
public final class ScrollStopListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // The base handler runs first, so it sees the new state before the scroll is halted.
        recyclerView.stopScroll();
    }
}
