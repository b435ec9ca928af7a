package app.selrerex;

import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation;

public final class DepsFieldSelector extends wy.l_2 implements vy.l_2 {
    public static final DepsFieldSelector INSTANCE = new DepsFieldSelector();

    /**
     * Returns the Deps field named dependency; an argument of any other type fails the cast.
     */
    public Object invoke(Object obj) {
        wy.j_2.f((BookingAboutLocation.Deps) obj, "$this$$receiver");
        return ((BookingAboutLocation.Deps) obj).dependency;
    }

    public DepsFieldSelector() {
        super(1);
    }
}
