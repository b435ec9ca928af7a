/*
 * The coroutine body behind OpenMapWithDirectionsEffect. invoke copies the captured latLon and
 * address into a fresh instance with the given dependencies and runs it at once. invokeSuspend
 * asks the maps navigator's app launcher for a Google Maps intent, built through a
 * DirectionsIntentFactory. When one comes back, it navigates with a NavigationCommand wrapping
 * that intent in a MixedScreenFactory. There is no suspension point.
 */
package app.booking.chooselocation2;

import android.content.Intent;

import app.external.DirectionsIntentFactory;
import app.external.MapsApp;
import app.fragments2.MixedScreenFactory;
import app.navigation.NavigationCommand;
import com.privovik.common.external.MapsNavigator;
import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.features.shops.Address;
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation$Deps;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation$Effects$OpenMapNavigatorWithDirections$1", f = "BookingChooseLocation.kt", l = {}, m = "invokeSuspend")
public final class OpenMapWithDirectionsEffectAction extends SuspendLambda implements Function3 {
    public final Address $address;
    public final LatLon $latLon;

    // Null on the template instance and set only on the copy made in invoke before invokeSuspend
    // runs.
    public BookingChooseLocation$Deps deps;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        BookingChooseLocation$Deps bookingChooseLocation$Deps = (BookingChooseLocation$Deps) o1;
        Continuation continuation = (Continuation) o2;
        // A fresh copy per call keeps each run's dependencies off the shared template.
        OpenMapWithDirectionsEffectAction action = new OpenMapWithDirectionsEffectAction(this.$latLon, this.$address, continuation);
        action.deps = bookingChooseLocation$Deps;
        return action.invokeSuspend(Unit.INSTANCE);
    }

    public OpenMapWithDirectionsEffectAction(LatLon latLon, Address address, Continuation<? super OpenMapWithDirectionsEffectAction> continuation) {
        super(3, (Continuation) continuation);
        this.$latLon = latLon;
        this.$address = address;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultKt.throwOnFailure(p1);
        BookingChooseLocation$Deps bookingChooseLocation$Deps = this.deps;
        MapsNavigator mapsNavigator = bookingChooseLocation$Deps.mapsNavigator;
        LatLon latLon = this.$latLon;
        Address address = this.$address;
        // The factory receives the navigator, coordinates and address as given, including nulls.
        Intent intent = mapsNavigator.appLauncher.resolveIntent(true, MapsApp.GOOGLE_MAPS, new DirectionsIntentFactory(mapsNavigator, latLon, address));
        // No intent means no maps app can handle the request.
        if (intent != null) {
            bookingChooseLocation$Deps.router.navigate(new NavigationCommand(null, new MixedScreenFactory(intent, 0), 1, null), true);
        }
        // Unit is returned whether or not an intent was found, so a missing maps app causes no
        // event and no error.
        return Unit.INSTANCE;
    }
}
