package booking.calendar.day;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

// Stops a drag as soon as it starts, without consuming the touch event.
public final class StopScrollTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
        // 1 is SCROLL_STATE_DRAGGING. Returning false leaves the touch with the children, so day
        // cells still get their clicks.
        if (rv.getScrollState() == 1) {
            rv.stopScroll();
            return false;
        }
        return false;
    }
}
