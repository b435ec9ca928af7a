/*
 * Inflates the map list item and wraps its root FrameLayout and child fragment container in a
 * FragmentHostBinding2, failing fast when the container view is absent.
 */
package app.booking.chooselocation2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import app.binding3.FragmentHostBinding2;

public final class ChooseLocationMapInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ChooseLocationMapInflater INSTANCE = new ChooseLocationMapInflater();

    public ChooseLocationMapInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The layout id, the parent and false are passed through, and the returned view must be a
        // FrameLayout for the cast below to succeed.
        View viewInflate = app.ui.util.UiHelpers.checkedInflate(layoutInflater, "inflater", viewGroup, "root",
                com.privovik.SquireHobokenHair.R.layout.item_booking_choose_location_map, viewGroup, false);
        FrameLayout frameLayout = (FrameLayout) viewInflate;
        int i = com.privovik.SquireHobokenHair.R.id.rootMapFragmentView;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) app.compat.ViewBindingFinder.findChildViewById(i, viewInflate);
        if (fragmentContainerView != null) {
            return new FragmentHostBinding2(frameLayout, fragmentContainerView);
        }
        // A layout without the container gives a NullPointerException naming the missing id's
        // resource name, so no binding is built with a null container.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
