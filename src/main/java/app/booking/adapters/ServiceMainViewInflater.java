/*
 * Singleton two-argument function that inflates the main service card layout under the given
 * parent without attaching it. It confirms that four required children are present and returns a
 * ServiceCardBinding built from the root ConstraintLayout and the ServiceWidget child. The lookups
 * run barrier, card border, checkmark, then service view, and stop at the first absent one.
 */
package app.booking.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding3.ServiceCardBinding;

import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget;
import com.privovik.squireui.widgets.CardBorderLayout;
import com.privovik.squireui.widgets.SquireCheckmarkView;

public final class ServiceMainViewInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ServiceMainViewInflater INSTANCE = new ServiceMainViewInflater();

    public ServiceMainViewInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup root = (ViewGroup) obj2;
        View view = app.ui.util.UiHelpers.checkedInflate(inflater, "inflater", root, "root",
                com.privovik.SquireHobokenHair.R.layout.item_booking_choose_service_main_service, root, false);
        // id of the child being looked up, reported if it is missing
        int missingId = com.privovik.SquireHobokenHair.R.id.barrier_view;
        if (app.compat.ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.barrier_view, view) != null) {
            // Each step first moves missingId to the id about to be looked up, so on a null result
            // it already names that child. For example, if the barrier and card border are found
            // but the checkmark is null, it stays at selected_service_checkmark_view.
            missingId = com.privovik.SquireHobokenHair.R.id.cardBorderLayout;
            if ((CardBorderLayout) app.compat.ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.cardBorderLayout, view) != null) {
                missingId = com.privovik.SquireHobokenHair.R.id.selected_service_checkmark_view;
                if ((SquireCheckmarkView) app.compat.ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.selected_service_checkmark_view,
                        view) != null) {
                    missingId = com.privovik.SquireHobokenHair.R.id.selected_service_view;
                    ServiceWidget serviceView = (ServiceWidget) app.compat.ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.selected_service_view,
                            view);
                    if (serviceView != null) {
                        // Only the root and the service view go into the binding; the other three
                        // children are checked for presence only.
                        return new ServiceCardBinding((ConstraintLayout) view, serviceView);
                    }
                }
            }
        }
        // Reached when any lookup returns null. The message carries that child's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
