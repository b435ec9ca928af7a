/*
 * Predicate over services, packaged as a Kotlin one-argument function for collection filtering.
 * The excluded item and the state are captured at construction. The state's category filter is
 * read again on each call, so it reflects the current state object.
 */
package app.booking.services;

import app.booking.adapters.BookingChooseServiceAvailableServiceItem;

import com.privovik.squire.data.features.services.Service;
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Keeps services other than the excluded item that belong to the selected category, if one is selected.
public final class ServiceNotExcludedFilter extends Lambda<Boolean> implements Function1<Service, Boolean> {
    public final BookingChooseServiceAvailableServiceItem excludedItem;
    public final BookingChooseService.State state;

    public ServiceNotExcludedFilter(BookingChooseServiceAvailableServiceItem excludedItem, BookingChooseService.State state) {
        super(1);
        this.excludedItem = excludedItem;
        this.state = state;
    }

    @Override
    public final Boolean invoke(Service service) {
        Intrinsics.checkNotNullParameter(service, "it");
        String id = service.getId();
        BookingChooseServiceAvailableServiceItem excludedItem = this.excludedItem;
        boolean z;
        // With no excluded item the service id is compared with null, so any service with a
        // non-null id passes this test.
        if (!Intrinsics.areEqual(id, excludedItem != null ? excludedItem.getId() : null)) {
            if (this.state.getCategoryFilter() != null) {
                Service.Category category = service.getCategory();
                // A service without a category compares null with the filter id and is dropped
                // whenever that id is non-null. Example: excluded "a" and filter "c1" keep service
                // "b" in c1, but drop "a" and drop "b" in c2.
                z = Intrinsics.areEqual(category != null ? category.getId() : null, this.state.getCategoryFilter().getId());
            } else {
                // With no category filter, every service except the excluded one is kept.
                z = true;
            }
        } else {
            z = false;
        }
        return z;
    }
}
