/*
 * Inflates the loading barber cell under the given parent without attaching it. It checks six
 * child views in a fixed order: avatar, name, divider, shimmer, then the two availability texts.
 * It returns a binding holding the root FrameLayout and the shimmer layout, or throws
 * NullPointerException naming the first missing view's resource.
 */
package app.booking.barberadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.binding3.ItemBookingChooseBarberCellLoadingBinding;
import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoadingCellBinder extends Lambda implements Function2 {
    public static final LoadingCellBinder INSTANCE = new LoadingCellBinder();

    @Override
    public final Object invoke(Object o, Object o1) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup root = (ViewGroup) o1;
        View view = inflater.inflate(R.layout.item_booking_choose_barber_cell_loading, root, false);
        // Tracks the id of the view that is checked next, for the error message
        int id = R.id.barberAvatar;
        if (app.compat.ViewBindingFinder.findChildViewById(R.id.barberAvatar, view) != null) {
            id = R.id.barberName;
            if ((TextView) app.compat.ViewBindingFinder.findChildViewById(R.id.barberName, view) != null) {
                id = R.id.divider;
                if (app.compat.ViewBindingFinder.findChildViewById(R.id.divider, view) != null) {
                    id = R.id.shimmer;
                    // The shimmer is the only looked-up view that is kept, because the binding
                    // stores it for the show and hide shimmer actions. It is cast before the null
                    // check, so a view of another type with this id throws ClassCastException.
                    SquireShimmerLayout shimmer = (SquireShimmerLayout) app.compat.ViewBindingFinder.findChildViewById(R.id.shimmer, view);
                    if (shimmer != null) {
                        id = R.id.textAvailability1;
                        if ((TextView) app.compat.ViewBindingFinder.findChildViewById(R.id.textAvailability1, view) != null) {
                            id = R.id.textAvailability2;
                            if ((TextView) app.compat.ViewBindingFinder.findChildViewById(R.id.textAvailability2, view) != null) {
                                // The root is cast to FrameLayout, so the layout's top-level view
                                // must be a FrameLayout or this throws ClassCastException.
                                return new ItemBookingChooseBarberCellLoadingBinding((FrameLayout) view, shimmer);
                            }
                        }
                    }
                }
            }
        }
        // id holds the view whose check failed. For example, if divider exists but shimmer does
        // not, id was set to shimmer just before that check, so the message names shimmer.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LoadingCellBinder() {
        super(2);
    }
}
