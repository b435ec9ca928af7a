/*
 * Bound function reference through which the list adapter reports the first item's logo position.
 * Each call pushes a GetFirstItemLogoPosition intent carrying the point into the owning
 * LocationsView2's events relay.
 */
package locations;

import android.graphics.Point;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LogoPositionAdapter extends FunctionReferenceImpl implements Function1 {

    public LogoPositionAdapter(Object owner) {
        super(1, owner, LocationsView2.class, "onFirstItemLogoPosition", "onFirstItemLogoPosition(Landroid/graphics/Point;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Point p0 = (Point) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");

        // The owner must be a LocationsView2 for this cast to succeed.
        LocationsView2 self = (LocationsView2) receiver;
        self.events.accept(new LocationsView.LocationsViewIntent.GetFirstItemLogoPosition(p0));
        return Unit.INSTANCE;
    }
}
