/*
 * Zero-argument bound function reference used by the list adapter for show-more taps. Each call
 * pushes the ShowNearbyLocations singleton intent into the owning LocationsView2's events relay.
 */
package locations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowMoreAdapter extends FunctionReferenceImpl implements Function0 {

    public ShowMoreAdapter(Object owner) {
        super(0, owner, LocationsView2.class, "onShowMore", "onShowMore()V", 0);
    }

    @Override
    public final Object invoke() {
        LocationsView2 self = (LocationsView2) receiver;
        self.events.accept(LocationsView.LocationsViewIntent.ShowNearbyLocations.INSTANCE);
        return Unit.INSTANCE;
    }
}
