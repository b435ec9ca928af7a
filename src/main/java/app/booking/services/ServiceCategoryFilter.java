/*
 * Turns each Service into a BookingChooseServiceAvailableServiceItem, packaged as a Kotlin
 * one-argument function so collection mapping calls can take it. The selection state and the cart
 * flag are captured once at construction. Each call scans the state's selected services, then
 * hands the result to ServiceListBuilder.toListItem.
 */
package app.booking.services;

import app.booking.adapters.BookingChooseServiceAvailableServiceItem;
import com.privovik.resources.Text;
import com.privovik.squire.data.features.services.Service;
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Maps a service to a list item, checked when the service is among the selected ones.
public final class ServiceCategoryFilter extends Lambda<BookingChooseServiceAvailableServiceItem> implements Function1<Service, BookingChooseServiceAvailableServiceItem> {
    public final boolean isCartShowing;
    public final BookingChooseService.State state;

    public ServiceCategoryFilter(BookingChooseService.State state, boolean isCartShowing) {
        // Arity 1 matches the single Service argument of invoke.
        super(1);
        this.state = state;
        this.isCartShowing = isCartShowing;
    }

    @Override
    public final BookingChooseServiceAvailableServiceItem invoke(Service service) {
        Intrinsics.checkNotNullParameter(service, "service");
        Text.ResText resText = ServiceListBuilder.ALL_CATEGORIES;
        List<Service> selectedServices = this.state.getSelectedServices();
        boolean isChecked = false;
        // A List always passes the instanceof test, so this reduces to "selection is not empty".
        // An empty selection leaves isChecked false without iterating.
        if (!(selectedServices instanceof Collection) || !selectedServices.isEmpty()) {
            Iterator<Service> it = selectedServices.iterator();
            while (it.hasNext()) {
                // Matching is by id with null-tolerant equality, so a selected copy with other
                // differing fields still checks the row. The first match ends the scan; duplicates
                // change nothing.
                if (Intrinsics.areEqual(it.next().getId(), service.getId())) {
                    isChecked = true;
                    break;
                }
            }
        }
        // The cart flag passes through unchanged from the constructor.
        return ServiceListBuilder.toListItem(service, isChecked, this.isCartShowing);
    }
}
