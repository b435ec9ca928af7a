/*
 * Fling listener bound to one calendar view, held as a RecyclerView so its scroll can be stopped
 * directly.
 */
package booking.calendar.day;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;

// Consumes every fling and stops the current scroll instead.
public final class FlingStopListener extends RecyclerView.OnFlingListener {
    public final RecyclerView recyclerView;

    public FlingStopListener(CalendarView recyclerView) {
        super();
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean onFling(int velocityX, int velocityY) {
        this.recyclerView.stopScroll();
        // Returning true tells RecyclerView the fling was handled, so its own fling animation
        // never starts.
        return true;
    }
}
