/*
 * Stateless singleton function that maps a BookingAboutLocation.Deps to its router; a null
 * argument throws from the null check, and any other type throws ClassCastException on the cast.
 */
package app.selrerex;

import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation;

public final class DepsFieldSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DepsFieldSelector INSTANCE = new DepsFieldSelector();

    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((BookingAboutLocation.Deps) obj, "$this$$receiver");
        return ((BookingAboutLocation.Deps) obj).getRouter();
    }

    public DepsFieldSelector() {
        super(1);
    }
}
