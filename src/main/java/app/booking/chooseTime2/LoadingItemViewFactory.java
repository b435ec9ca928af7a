/*
 * Inflates the loading-row layout without attaching it to the parent and wraps the root view in a
 * RootBinding. A null inflation result throws NullPointerException with message "rootView".
 */
package app.booking.chooseTime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding3.RootBinding;
import app.ui.util.UiHelpers;

import com.privovik.SquireHobokenHair.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoadingItemViewFactory extends Lambda implements Function2 {

    public static final LoadingItemViewFactory INSTANCE = new LoadingItemViewFactory();

    public LoadingItemViewFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup root = (ViewGroup) viewGroup;
        // Passing root with false gives the view the list's layout params without adding it to the
        // parent.
        View inflateView = UiHelpers.inflateView(inflater, "inflater", root, "root", R.layout.item_booking_choose_time_times_item_loading, root, false);
        if (inflateView != null) {
            return new RootBinding(inflateView);
        }
        throw new NullPointerException("rootView");
    }
}
