/*
 * Holds a ConstraintLayout root and a service widget, with the root being what getRoot returns.
 * Each of the two is also exposed under a second field name.
 */
package app.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ServiceCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ServiceWidget serviceWidget;

    /** The root and the widget under the names the choose-service rows use. */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ServiceWidget serviceView;

    public ServiceCardBinding(@NonNull ConstraintLayout root, @NonNull ServiceWidget serviceWidget) {
        this.root = root;
        this.serviceWidget = serviceWidget;
        // rootView and serviceView are aliases assigned from the same arguments, so each pair
        // refers to one object and the two can never differ.
        this.rootView = root;
        this.serviceView = serviceWidget;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
