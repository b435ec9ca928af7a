/*
 * Singleton two-argument function that inflates the available-service row under the given parent
 * without attaching it. It wraps the root, which must itself be a ServiceWidget, in a
 * ServiceWidgetBinding.
 */
package app.booking.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget;

import app.binding3.ServiceWidgetBinding;

public final class AvailableServiceViewInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AvailableServiceViewInflater INSTANCE = new AvailableServiceViewInflater();

    public AvailableServiceViewInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup root = (ViewGroup) obj2;
        View view = app.ui.util.UiHelpers.checkedInflate(inflater, "inflater", root, "root",
                com.privovik.SquireHobokenHair.R.layout.item_booking_choose_service_available_service, root, false);
        // Guards the cast below. A null root fails with a message naming rootView, while a root of
        // another type fails with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ServiceWidgetBinding((ServiceWidget) view);
    }
}
