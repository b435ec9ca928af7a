/*
 * Checked exception whose message records the shop id, the selected barber id and the ids of the
 * chosen services, so the inputs behind an invalid selection show up in the error text.
 */
package app.booking.availability;

import com.privovik.squire.data.features.services.Service;
import com.privovik.squire.data.features.shops.Shop;
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidSelectionException extends Exception {
    /**
     * All three arguments are checked for null inside buildMessage, so a null shop, barber info or
     * service list fails before the exception is built.
     */
    public InvalidSelectionException(Shop shop, SelectedBarberInfo barberInfo, List<? extends Service> services) {
        super(buildMessage(shop, barberInfo, services));
    }

    private static String buildMessage(Shop shop, SelectedBarberInfo barberInfo, List<? extends Service> services) {
        Intrinsics.checkNotNullParameter(shop, "shop");
        Intrinsics.checkNotNullParameter(barberInfo, "barberInfo");
        Intrinsics.checkNotNullParameter(services, "services");
        String shopId = shop.getId();
        String barberId = barberInfo.getBarberId();
        // Capacity equals the service count, since a List is a Collection; ids are added in list
        // order, and an empty list prints as "[]".
        Collection serviceIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(services, 10));
        Iterator<? extends Service> it = services.iterator();
        while (it.hasNext()) {
            serviceIds.add(it.next().getId());
        }
        // With services whose ids are "a" and "b", the message ends in "serviceIds: [a, b]".
        return android.support.v4.media.d_2.g("shopId: ", shopId, ", barberId (or null if any): ", barberId, ", serviceIds: ").append(serviceIds).toString();
    }
}
