/*
 * Inflates the loading placeholder for an alternative-date cell and wraps it in a
 * ShimmerCardBinding. Before building the binding it looks up five child views in a fixed order
 * and throws if any is absent, so a layout that lacks one fails at inflation. Only the root
 * FrameLayout and the shimmer layout are kept; the other lookups serve purely as presence checks.
 */
package app.booking.chooseTime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.binding3.ShimmerCardBinding;
import app.compat.ViewBindingFinder;
import app.ui.util.UiHelpers;

import com.privovik.squireui.indicators.SquireShimmerLayout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AlternativeDateLoadingBinding extends Lambda implements Function2 {
    public static final AlternativeDateLoadingBinding INSTANCE = new AlternativeDateLoadingBinding();

    @Override
    public final Object invoke(Object inflaterArg, Object rootArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup root = (ViewGroup) rootArg;
        View inflateView = UiHelpers.inflateView(inflater, "inflater", root, "root", com.privovik.SquireHobokenHair.R.layout.item_booking_choose_time_alternative_date_cell_loading, root, false);
        // missingId always holds the id being looked up, so a null result falls through with that
        // id still set. For example, if monthName is absent the error names monthName and the
        // later ids are never checked.
        int missingId = com.privovik.SquireHobokenHair.R.id.guidelineForNumberTop;
        Guideline guideline = (Guideline) ViewBindingFinder.findView(missingId, inflateView);
        if (guideline != null) {
            missingId = com.privovik.SquireHobokenHair.R.id.monthName;
            TextView textView = (TextView) ViewBindingFinder.findView(missingId, inflateView);
            if (textView != null) {
                missingId = com.privovik.SquireHobokenHair.R.id.shimmer;
                SquireShimmerLayout squireShimmerLayout = (SquireShimmerLayout) ViewBindingFinder.findView(missingId, inflateView);
                if (squireShimmerLayout != null) {
                    missingId = com.privovik.SquireHobokenHair.R.id.weekDayName;
                    TextView textView2 = (TextView) ViewBindingFinder.findView(missingId, inflateView);
                    if (textView2 != null) {
                        missingId = com.privovik.SquireHobokenHair.R.id.weekDayNumber;
                        if (ViewBindingFinder.findView(missingId, inflateView) != null) {
                            // The inflated root is cast to FrameLayout, so the layout's top-level
                            // view has to be one.
                            return new ShimmerCardBinding((FrameLayout) inflateView, squireShimmerLayout);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; the resource name turns the numeric id into a
        // readable name for the message.
        String resourceName = inflateView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AlternativeDateLoadingBinding() {
        super(2);
    }
}
