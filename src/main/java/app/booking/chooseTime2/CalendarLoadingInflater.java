/*
 * Inflates the calendar loading layout, whose root is itself the shimmer layout, and wraps it in a
 * ShimmerPairBinding whose two fields both point at that one view. ShowCalendarShimmerAction later
 * starts the shimmer through the second field.
 */
package app.booking.chooseTime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privovik.squireui.indicators.SquireShimmerLayout;

import app.binding3.ShimmerPairBinding;
import app.ui.util.UiHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CalendarLoadingInflater extends Lambda implements Function2 {
    public static final CalendarLoadingInflater INSTANCE = new CalendarLoadingInflater();

    @Override
    public final Object invoke(Object inflaterArg, Object rootArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup root = (ViewGroup) rootArg;
        View inflateView = UiHelpers.inflateView(inflater, "inflater", root, "root", com.privovik.SquireHobokenHair.R.layout.item_booking_choose_time_calendar_loading, root, false);
        // Guards the cast below: a null root fails with an exception named rootView, and a root
        // that is not a shimmer layout fails the cast with ClassCastException.
        if (inflateView == null) {
            throw new NullPointerException("rootView");
        }
        // the shimmer layout is both the root view and the shimmer
        SquireShimmerLayout rootView = (SquireShimmerLayout) inflateView;
        return new ShimmerPairBinding(rootView, rootView);
    }

    public CalendarLoadingInflater() {
        super(2);
    }
}
