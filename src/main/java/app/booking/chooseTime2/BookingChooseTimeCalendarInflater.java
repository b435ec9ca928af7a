/*
 * Inflates the choose-time calendar layout into a CalendarBinding for an adapter delegate. One
 * stateless shared INSTANCE serves every caller.
 */
package app.booking.chooseTime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;

import app.binding3.CalendarBinding;
import app.ui.util.UiHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BookingChooseTimeCalendarInflater extends Lambda<CalendarBinding> implements Function2<LayoutInflater, ViewGroup, CalendarBinding> {
    public static final BookingChooseTimeCalendarInflater INSTANCE = new BookingChooseTimeCalendarInflater();

    public BookingChooseTimeCalendarInflater() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public CalendarBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        // Inflates item_booking_choose_time_calendar against the given root. The inflater and root
        // are passed along with their labels for the helper's null checks.
        View inflateView = UiHelpers.inflateView(layoutInflater2, "inflater", viewGroup2, "root", R.layout.item_booking_choose_time_calendar, viewGroup2, false);
        if (inflateView != null) {
            // The layout's root view is cast to the calendar widget, so the top element of that
            // layout must be that widget; any other root fails with a ClassCastException.
            return new CalendarBinding((BookingChooseTimeCalendarWidget) inflateView);
        }
        // A null view ends in a NullPointerException naming rootView instead of producing a
        // binding without a widget.
        throw new NullPointerException("rootView");
    }
}
