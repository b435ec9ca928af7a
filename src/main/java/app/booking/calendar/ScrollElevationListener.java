/*
 * Gives the title bar an elevation when the time list scrolls past a threshold and removes it
 * otherwise. It is meant to be registered as a scroll-change listener on the calendar screen
 * binding.
 */
package app.booking.calendar;

import android.view.ViewTreeObserver;

import com.privovik.SquireHobokenHair.R;

import kotlin.jvm.internal.Intrinsics;

import app.binding3.CalendarScreenBinding;

public final class ScrollElevationListener implements ViewTreeObserver.OnScrollChangedListener {
    public final CalendarScreenBinding binding;

    @Override
    public final void onScrollChanged() {
        CalendarScreenBinding calendarScreenBinding = this.binding;
        Intrinsics.checkNotNullParameter(calendarScreenBinding, "$this_apply");
        // The scroll offset, in pixels, is compared with the grid_3 dimension converted to pixels.
        // Above it, the title gets the app bar elevation; at or below it, the zero elevation. Both
        // dimensions are resolved again on every scroll event.
        if (calendarScreenBinding.timeScroll.getScrollY() > calendarScreenBinding.timeScroll.getResources().getDimension(R.dimen.grid_3)) {
            calendarScreenBinding.titleLayout.setElevation(calendarScreenBinding.timeScroll.getResources().getDimension(R.dimen.app_bar_elevation));
        } else {
            calendarScreenBinding.titleLayout.setElevation(calendarScreenBinding.timeScroll.getResources().getDimension(R.dimen.zero_elevation));
        }
    }

    public ScrollElevationListener(CalendarScreenBinding calendarScreenBinding) {
        this.binding = calendarScreenBinding;
    }
}
