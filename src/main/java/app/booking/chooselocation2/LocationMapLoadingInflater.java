/*
 * Builds the ShimmerTwinBinding for the map loading row: it inflates that layout, requires a
 * rootFrameLayout child and wraps the inflated root, which must be a SquireShimmerLayout. The
 * shimmer show and hide actions in this package work on bindings of this same type.
 */
package app.booking.chooselocation2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.binding3.ShimmerTwinBinding;
import app.compat.ViewBindingFinder;
import app.ui.util.UiHelpers;
import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LocationMapLoadingInflater extends Lambda implements Function2 {
    public static final LocationMapLoadingInflater INSTANCE = new LocationMapLoadingInflater();

    public LocationMapLoadingInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        View inflateView = UiHelpers.checkedInflate(layoutInflater, "inflater", viewGroup, "root", R.layout.item_booking_choose_location_map_loading, viewGroup, false);
        // i keeps the ID being checked so that the exception can name it if the lookup fails.
        int i = R.id.rootFrameLayout;
        FrameLayout frameLayout = (FrameLayout) ViewBindingFinder.findChildViewById(i, inflateView);
        if (frameLayout != null) {
            // The frame layout only has to exist; the root itself is passed as both binding
            // arguments, and a root of any other type fails this cast.
            SquireShimmerLayout squireShimmerLayout = (SquireShimmerLayout) inflateView;
            return new ShimmerTwinBinding(squireShimmerLayout, squireShimmerLayout);
        }
        // Reached only when rootFrameLayout is absent; the message carries that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i)));
    }
}
