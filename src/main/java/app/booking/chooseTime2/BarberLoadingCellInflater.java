/*
 * Inflates the loading placeholder for an alternative-barber cell and returns a
 * ShimmerFrameBinding holding the root FrameLayout and its shimmer layout. Six child views are
 * checked in turn (avatar, name, divider, shimmer and two availability texts), and the first
 * missing one aborts with an exception naming it. GridDelegateSetup uses INSTANCE as the inflater
 * for the placeholder cells of its grid.
 */
package app.booking.chooseTime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.privovik.squireui.indicators.SquireShimmerLayout;

import app.binding3.ShimmerFrameBinding;
import app.compat.ViewBindingFinder;
import app.ui.util.UiHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BarberLoadingCellInflater extends Lambda implements Function2 {
    public static final BarberLoadingCellInflater INSTANCE = new BarberLoadingCellInflater();

    @Override
    public final Object invoke(Object inflaterArg, Object rootArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup root = (ViewGroup) rootArg;
        View inflateView = UiHelpers.inflateView(inflater, "inflater", root, "root", com.privovik.SquireHobokenHair.R.layout.item_booking_choose_time_alternative_barber_cell_loading, root, false);
        // Each step overwrites missingId before its lookup, so the message names the first absent
        // view; if textAvailability1 is missing, textAvailability2 is never searched.
        int missingId = com.privovik.SquireHobokenHair.R.id.barberAvatar;
        if (ViewBindingFinder.findView(missingId, inflateView) != null) {
            missingId = com.privovik.SquireHobokenHair.R.id.barberName;
            // The TextView casts also check type: a view with this id that is not a TextView fails
            // with ClassCastException instead of reaching the missing-view message.
            if (((TextView) ViewBindingFinder.findView(missingId, inflateView)) != null) {
                missingId = com.privovik.SquireHobokenHair.R.id.divider;
                if (ViewBindingFinder.findView(missingId, inflateView) != null) {
                    missingId = com.privovik.SquireHobokenHair.R.id.shimmer;
                    SquireShimmerLayout squireShimmerLayout = (SquireShimmerLayout) ViewBindingFinder.findView(missingId, inflateView);
                    if (squireShimmerLayout != null) {
                        missingId = com.privovik.SquireHobokenHair.R.id.textAvailability1;
                        if (((TextView) ViewBindingFinder.findView(missingId, inflateView)) != null) {
                            missingId = com.privovik.SquireHobokenHair.R.id.textAvailability2;
                            if (((TextView) ViewBindingFinder.findView(missingId, inflateView)) != null) {
                                return new ShimmerFrameBinding((FrameLayout) inflateView, squireShimmerLayout);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; the thrown NullPointerException carries the resource
        // name of that id.
        String resourceName = inflateView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BarberLoadingCellInflater() {
        super(2);
    }
}
