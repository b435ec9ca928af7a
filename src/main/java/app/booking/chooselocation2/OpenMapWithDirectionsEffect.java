/*
 * An effect value asking for directions to a shop to be opened in a maps app, given by coordinates
 * and an address. The constructor builds the EffectHolder once around an
 * OpenMapWithDirectionsEffectAction that captures both values, and getEffect returns its effect
 * function. Equality and hash depend on latLon and address, and either may be null.
 */
package app.booking.chooselocation2;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;
import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.features.shops.Address;
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation$Deps;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

public final class OpenMapWithDirectionsEffect implements EffectSource<BookingChooseLocation$Deps, LocationSearchEvent> {
    /**
     * May be null, as may latLon; hashCode counts a null as 0, and equals compares null-safely.
     */
    public final Address address;
    public final LatLon latLon;

    public final EffectHolder store;

    @Override
    public final Function3<CoroutineScope, BookingChooseLocation$Deps, Continuation<? super Flow<? extends LocationSearchEvent>>, Object> getEffect() {
        // Unchecked cast: the stored effect must really take a scope, the dependencies and a
        // continuation, or the failure shows up only when it is called.
        return (Function3<CoroutineScope, BookingChooseLocation$Deps, Continuation<? super Flow<? extends LocationSearchEvent>>, Object>) (Function3) this.store.effect;
    }

    @Override
    public final int hashCode() {
        LatLon latLon = this.latLon;
        // Example: with both fields null the hash is 0*31 + 0 = 0.
        int iHashCode = (latLon == null ? 0 : latLon.hashCode()) * 31;
        Address address = this.address;
        return iHashCode + (address != null ? address.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenMapWithDirectionsEffect)) {
            return false;
        }
        OpenMapWithDirectionsEffect openMapWithDirectionsEffect = (OpenMapWithDirectionsEffect) other;
        return Intrinsics.areEqual(this.latLon, openMapWithDirectionsEffect.latLon) && Intrinsics.areEqual(this.address, openMapWithDirectionsEffect.address);
    }

    @Override
    public final String toString() {
        return "OpenMapNavigatorWithDirections(latLon=" + this.latLon + ", address=" + this.address + ")";
    }

    /**
     * Neither argument is checked for null; both pass unchanged into the action.
     */
    public OpenMapWithDirectionsEffect(LatLon latLon, Address address) {
        this.latLon = latLon;
        this.address = address;
        // Runs on the main dispatcher.
        this.store = new EffektBuilder(Dispatchers.getMain()).idle(new OpenMapWithDirectionsEffectAction(latLon, address, null));
    }
}
