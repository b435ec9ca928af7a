package viewutils;

import android.view.View;
import android.view.ViewGroup;

import com.kizitonwose.calendarview.CalendarView;

/**
 * Lookups among a view group's direct children.
 */
public final class ViewGroupUtils {
    private ViewGroupUtils() {
    }

    /** The first direct child that is a CalendarView, or null when there is none. */
    public static CalendarView findCalendarView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) {
                return (CalendarView) child;
            }
        }
        return null;
    }
}
