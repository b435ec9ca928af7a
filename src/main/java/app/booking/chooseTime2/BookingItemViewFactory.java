/*
 * Stateless one-argument function that casts its argument to the parent ViewGroup and returns the
 * helper result for it. It is shared through INSTANCE.
 */
package app.booking.chooseTime2;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookingItemViewFactory extends Lambda implements Function1 {

    public static final BookingItemViewFactory INSTANCE = new BookingItemViewFactory();

    public BookingItemViewFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object viewGroup) {
        return androidx.compose.ui.platform.x_2.b((ViewGroup) viewGroup, "parent", "from(parent.context)");
    }
}
