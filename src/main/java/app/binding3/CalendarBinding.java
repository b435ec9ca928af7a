/*
 * Wraps a single calendar widget that is both the layout's root and its only bound view. rootView
 * and calendar therefore always refer to the same object.
 */
package app.binding3;

import android.view.View;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;

import androidx.viewbinding.ViewBinding;

public final class CalendarBinding implements ViewBinding {
  public final BookingChooseTimeCalendarWidget rootView;

  /** The same widget, under the name the calendar row's binders read. */
  public final BookingChooseTimeCalendarWidget calendar;

  public CalendarBinding(BookingChooseTimeCalendarWidget rootView) {
    this.rootView = rootView;
    this.calendar = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
