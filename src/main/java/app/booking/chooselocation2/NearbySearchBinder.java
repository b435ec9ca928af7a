/*
 * Creates the binding for the row that holds the nearby and search buttons, each wrapped in its
 * own shimmer layout. The layout is inflated, then four children are looked up in order (nearby,
 * nearbyButtonLayout, search, searchButtonLayout), and all four go to NearbySearchBinding together
 * with the root. The first lookup that returns null stops the chain and leads to a
 * NullPointerException naming that ID.
 */
package app.booking.chooselocation2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.binding3.NearbySearchBinding;
import app.compat.ViewBindingFinder;
import app.ui.util.UiHelpers;
import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.indicators.SquireShimmerLayout;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NearbySearchBinder extends Lambda implements Function2 {
    public static final NearbySearchBinder INSTANCE = new NearbySearchBinder();

    public NearbySearchBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        View inflateView = UiHelpers.checkedInflate(layoutInflater, "inflater", viewGroup, "root", R.layout.item_booking_choose_location_nearby_search, viewGroup, false);
        // i is reassigned before each lookup; for example, if search is missing, i still holds
        // R.id.search when the chain stops, and searchButtonLayout is never looked up.
        int i = R.id.nearby;
        OutlineButton outlineButton = (OutlineButton) ViewBindingFinder.findChildViewById(i, inflateView);
        if (outlineButton != null) {
            i = R.id.nearbyButtonLayout;
            SquireShimmerLayout squireShimmerLayout = (SquireShimmerLayout) ViewBindingFinder.findChildViewById(i, inflateView);
            if (squireShimmerLayout != null) {
                i = R.id.search;
                OutlineButton outlineButton2 = (OutlineButton) ViewBindingFinder.findChildViewById(i, inflateView);
                if (outlineButton2 != null) {
                    i = R.id.searchButtonLayout;
                    SquireShimmerLayout squireShimmerLayout2 = (SquireShimmerLayout) ViewBindingFinder.findChildViewById(i, inflateView);
                    if (squireShimmerLayout2 != null) {
                        // The root must be a LinearLayout, otherwise this cast throws
                        // ClassCastException.
                        return new NearbySearchBinding((LinearLayout) inflateView, outlineButton, squireShimmerLayout, outlineButton2, squireShimmerLayout2);
                    }
                }
            }
        }
        // The message names the first ID in the order above whose view was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i)));
    }
}
