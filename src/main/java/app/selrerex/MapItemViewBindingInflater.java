/*
 * Singleton that builds the FragmentHostBinding for the map cell: it inflates the map item layout
 * with the given inflater and parent, then looks up the fragment container inside it.
 */
package app.selrerex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import app.binding3.FragmentHostBinding;
import app.compat.ViewBindingFinder;
import app.ui.util.UiHelpers;

public final class MapItemViewBindingInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final MapItemViewBindingInflater INSTANCE = new MapItemViewBindingInflater();

    public Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        View view = UiHelpers.checkedInflate(layoutInflater, "inflater", viewGroup, "root",
                com.privovik.SquireHobokenHair.R.layout.item_booking_about_location_map, viewGroup, false);
        // The root is cast to FrameLayout, so the layout's root view must be a FrameLayout or a
        // ClassCastException is thrown.
        FrameLayout frame = (FrameLayout) view;
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindingFinder.findChildViewById(
                com.privovik.SquireHobokenHair.R.id.rootMapFragmentView, view);
        // A missing container fails at once with a NullPointerException naming the resource,
        // instead of returning a binding with a null field.
        if (fragmentContainer == null) {
            String resourceName = view.getResources()
                    .getResourceName(com.privovik.SquireHobokenHair.R.id.rootMapFragmentView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new FragmentHostBinding(frame, fragmentContainer);
    }

    public MapItemViewBindingInflater() {
        super(2);
    }
}
