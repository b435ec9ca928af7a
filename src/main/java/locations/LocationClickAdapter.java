/*
 * Bound function reference that turns a shop click from the list adapter into a
 * SelectShopForBooking intent on the owning LocationsView2's event relay.
 */
package locations;

import com.privovik.entities.Shop;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LocationClickAdapter extends FunctionReferenceImpl implements Function1 {

    public LocationClickAdapter(Object owner) {
        // The arity of 1, the bound owner, and the member name and signature describe the
        // referenced view method for this reference's identity.
        super(1, owner, LocationsView2.class, "onLocationClickListener", "onLocationClickListener(Lcom/privovik/entities/Shop;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Shop p0 = (Shop) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");

        // The receiver is the owner passed to the constructor, so the owner must be a
        // LocationsView2 or this cast fails.
        LocationsView2 self = (LocationsView2) receiver;
        self.events.accept(new LocationsView.LocationsViewIntent.SelectShopForBooking(p0));
        return Unit.INSTANCE;
    }
}
