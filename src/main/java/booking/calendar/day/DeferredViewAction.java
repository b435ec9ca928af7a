/*
 * Runnable that carries three untyped arguments and a kind tag, so one class can serve two
 * unrelated deferred tasks. run switches on the tag and casts the arguments back to the types
 * stored by the matching constructor. The calendar task hides the outgoing view, marks the
 * widget's animation state as Showing and scrolls the incoming calendar to the selected date. The
 * other task hands its three arguments to TransportManager.a.
 */
package booking.calendar.day;

import android.view.ViewGroup;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.kizitonwose.calendarview.CalendarView;

import kotlin.jvm.internal.Intrinsics;

// Kind 0 finishes swapping one calendar view for another; kind 1 logs a gauge metric.
public final class DeferredViewAction implements Runnable {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Fixed by the constructor used: the first sets 0, the second sets 1.
     */
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ViewGroup viewToHide = (ViewGroup) this.firstArg;
                BookingChooseTimeCalendarWidget widget = (BookingChooseTimeCalendarWidget) this.secondArg;
                ViewGroup viewToShow = (ViewGroup) this.thirdArg;
                int i = BookingChooseTimeCalendarWidget.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(viewToHide, "$viewToHide");
                Intrinsics.checkNotNullParameter(widget, "this$0");
                Intrinsics.checkNotNullParameter(viewToShow, "$viewToShow");
                // 8 is View.GONE, so the outgoing view stops taking layout space instead of only
                // turning invisible.
                viewToHide.setVisibility(8);
                widget.setAnimationState(ViewVisibilityState.Showing);
                // Searches the incoming group for its calendar view. The next check throws if none
                // is found, so that group must contain one.
                CalendarView calendarView = viewutils.ViewGroupUtils.findCalendarView(viewToShow);
                Intrinsics.checkNotNull(calendarView);
                // The widget's selectedDate is read when the action runs, not when it was created,
                // so a date chosen in between is the one scrolled to.
                BookingChooseTimeCalendarWidget.scrollToDateIfReady(calendarView, widget.selectedDate);
                break;
            default:
                // The casts follow the second constructor, which stores the metric in thirdArg and
                // the process state in secondArg, the reverse of its parameter order.
                TransportManager.a((TransportManager) this.firstArg, (GaugeMetric) this.thirdArg, (ApplicationProcessState) this.secondArg);
                break;
        }
    }

    public DeferredViewAction(ViewGroup viewGroup, BookingChooseTimeCalendarWidget bookingChooseTimeCalendarWidget, ViewGroup viewGroup2) {
        this.kind = 0;
        this.firstArg = viewGroup;
        this.secondArg = bookingChooseTimeCalendarWidget;
        this.thirdArg = viewGroup2;
    }

    public DeferredViewAction(TransportManager transportManager, GaugeMetric gaugeMetric, ApplicationProcessState applicationProcessState) {
        this.kind = 1;
        this.firstArg = transportManager;
        this.thirdArg = gaugeMetric;
        this.secondArg = applicationProcessState;
    }
}
