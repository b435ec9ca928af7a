/*
 * Builds the binding for the loading placeholder row from a LayoutInflater and a parent. It
 * inflates the layout unattached, then looks up six children in a fixed order. Before each lookup
 * it sets i to the id being searched for. Only the shimmer layout is kept for the binding; the
 * other five are checked for presence only.
 */
package app.booking.barberadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;

import app.binding3.FrameShimmerBinding;
import app.compat.ViewBindingFinder;
import app.ui.util.UiHelpers;

/* Inflates the loading placeholder row; fails with the id of the first required view that is missing. */
public final class BarberAnyLoadingInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final BarberAnyLoadingInflater INSTANCE = new BarberAnyLoadingInflater();

    public BarberAnyLoadingInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        // Passes false, so the view is not added to the parent here; the parent is still supplied
        // so that layout params can be resolved.
        View inflateView = UiHelpers.checkedInflate(layoutInflater, "inflater", viewGroup, "root", R.layout.item_booking_choose_barber_any_loading, viewGroup, false);
        int i = R.id.barberAvatar;
        // The avatar and the four text views must exist in the layout, even though the binding
        // does not hold them.
        if (ViewBindingFinder.findView((int) R.id.barberAvatar, inflateView) != null) {
            i = R.id.barberName1;
            if (((TextView) ViewBindingFinder.findView((int) R.id.barberName1, inflateView)) != null) {
                i = R.id.barberName2;
                if (((TextView) ViewBindingFinder.findView((int) R.id.barberName2, inflateView)) != null) {
                    i = R.id.shimmer;
                    SquireShimmerLayout squireShimmerLayout = (SquireShimmerLayout) ViewBindingFinder.findView((int) R.id.shimmer, inflateView);
                    if (squireShimmerLayout != null) {
                        i = R.id.textAvailability1;
                        if (((TextView) ViewBindingFinder.findView((int) R.id.textAvailability1, inflateView)) != null) {
                            i = R.id.textAvailability2;
                            if (((TextView) ViewBindingFinder.findView((int) R.id.textAvailability2, inflateView)) != null) {
                                // The root is cast to FrameLayout only after all six lookups
                                // succeed. A root of another type throws ClassCastException rather
                                // than the missing-view error.
                                return new FrameShimmerBinding((FrameLayout) inflateView, squireShimmerLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, a missing shimmer view makes i equal
        // R.id.shimmer, and getResourceName turns that id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i)));
    }
}
