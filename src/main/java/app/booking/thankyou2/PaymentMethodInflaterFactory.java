/*
 * Casts its argument to ViewGroup and returns, unchanged, whatever x_2.b produces for that parent
 * and the two fixed strings. It keeps no state.
 */
package app.booking.thankyou2;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodInflaterFactory extends Lambda implements Function1 {
    public static final PaymentMethodInflaterFactory INSTANCE = new PaymentMethodInflaterFactory();

    @Override
    public final Object invoke(Object viewGroup) {
        // An argument that is not a ViewGroup fails here with ClassCastException.
        return androidx.compose.ui.platform.x_2.b((ViewGroup) viewGroup, "parent", "from(parent.context)");
    }

    public PaymentMethodInflaterFactory() {
        super(1);
    }
}
