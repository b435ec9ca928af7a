package app.booking.thankyou2;

import java.util.List;

import ky.Unit;
import vy.Function1;
import wy.Intrinsics;
import wy.Lambda;

/**
 * Checks its list argument and then changes nothing; AddToCalendarDelegateBinding registers it.
 */
public final class NoOpListConsumer extends Lambda implements Function1 {
    public static final NoOpListConsumer INSTANCE = new NoOpListConsumer();

    public NoOpListConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((List) obj, "it");
        return Unit.a;
    }
}
