/*
 * Wraps a single service widget as a view binding whose root is the widget itself.
 */
package app.binding3;

import android.view.View;

import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ServiceWidgetBinding implements ViewBinding {
    @NonNull
    public final ServiceWidget root;

    /** The widget under the name the choose-service rows use. */
    @NonNull
    public final ServiceWidget rootView;

    public ServiceWidgetBinding(@NonNull ServiceWidget root) {
        this.root = root;
        // rootView is the same object as root, set from the one argument, so the two names are
        // interchangeable.
        this.rootView = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
