/*
 * Runs one of two Rx callbacks, chosen by classId, using two captured objects and the emitted
 * value. With classId 0 it takes a HomeLocations result and stores the shop count in the
 * LocationsRepository, but only when the LocationFilter is empty. Any other classId takes a
 * MainFlowFeature effect. On ReservationLoaded it finds the loaded appointment whose id matches
 * the booked one and hands it to the InAppReviewHelper, logging an error if none matches. The
 * constructor fixes the id and both objects, so an instance always runs the same branch.
 */
package app.customer2;

import com.privovik.entities.Shop;
import com.privovik.squire.android.app.BrandInfoProvider;
import com.privovik.squire.data.features.appointments.Appointment;
import com.privovik.squire.data.network.responses.HomeLocations;
import com.privovik.squire.data.repositories.LocationsRepository;
import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;
import com.privovik.squire.ribs.home_screen.main.review.InAppReviewHelper;

import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

public final class HomeResultConsumer implements Consumer {
    /**
     * 0 picks the location-count branch; every other value picks the appointment branch, with
     * first and second cast to the types that branch expects.
     */
    public final int classId;
    public final Object first;
    public final Object second;

    @Override
    public final void accept(Object obj) {
        Object obj2 = obj;
        // classId selects which of the merged callbacks this instance runs
        switch (this.classId) {
            case 0:
                LocationFilter locationFilter = (LocationFilter) this.first;
                LocationsRepository locationsRepository = (LocationsRepository) this.second;
                HomeLocations homeLocations = (HomeLocations) obj2;
                Intrinsics.checkNotNullParameter(locationFilter, "$locationFilter");
                Intrinsics.checkNotNullParameter(locationsRepository, "this$0");
                // A non-empty filter returns without saving, so the count is stored only for
                // unfiltered results.
                if (locationFilter.isEmpty()) {
                    List<Shop> shops = homeLocations.getShops();
                    // Three shops save 3, an empty list saves 0, and a null list saves -1, so a
                    // missing list stays distinguishable from an empty one.
                    locationsRepository.saveShopsCount(shops != null ? shops.size() : -1);
                    return;
                }
                return;
            default:
                MainFlowFeature.WishHandler wishHandler = (MainFlowFeature.WishHandler) this.first;
                Appointment.Booked booked = (Appointment.Booked) this.second;
                MainFlowFeature.Effect effect = (MainFlowFeature.Effect) obj2;
                Intrinsics.checkNotNullParameter(wishHandler, "this$0");
                Intrinsics.checkNotNullParameter(booked, "$appointment");
                // Effects other than ReservationLoaded fall through and are ignored.
                if (effect instanceof MainFlowFeature.Effect.ReservationLoaded) {
                    // Find the loaded appointment matching the booked one
                    Iterator<com.privovik.entities.Appointment> it = ((MainFlowFeature.Effect.ReservationLoaded) effect).data.getAllAppointments().iterator();
                    // Linear scan: obj2 ends as the first appointment with an equal id, or null
                    // once the iterator runs out; areEqual compares null ids without throwing.
                    while (true) {
                        if (!it.hasNext()) {
                            obj2 = null;
                            break;
                        } else {
                            obj2 = it.next();
                            if (Intrinsics.areEqual(((com.privovik.entities.Appointment) obj2).getId(), booked.getId())) {
                                break;
                            }
                        }
                    }
                    com.privovik.entities.Appointment appointment = (com.privovik.entities.Appointment) obj2;
                    if (appointment != null) {
                        InAppReviewHelper inAppReviewHelper = wishHandler.inAppReviewHelper;
                        // Only the appointment slot of the booking-flow state is replaced; the
                        // completed flag and the new-appointments list are carried over from the
                        // current state.
                        inAppReviewHelper.updateState(inAppReviewHelper.getBookingFlowState().copy(appointment, inAppReviewHelper.getBookingFlowState().getBookingFlowCompleted(), inAppReviewHelper.getBookingFlowState().getNewAppointmentsList()));
                        return;
                    }
                    AppLogger.INSTANCE.error("Could not find FS2 appt after loading resa from FS3 appt with id " + booked.getId(), new Object[0]);
                    return;
                }
                return;
        }
    }

    public HomeResultConsumer(Object obj, int i, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }
}
