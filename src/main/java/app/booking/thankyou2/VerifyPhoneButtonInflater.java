/*
 * One-argument function that passes a parent ViewGroup and two label strings to x_2.b and returns
 * the result unchanged.
 */
package app.booking.thankyou2;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VerifyPhoneButtonInflater extends Lambda implements Function1 {
    public static final VerifyPhoneButtonInflater INSTANCE = new VerifyPhoneButtonInflater();

    public VerifyPhoneButtonInflater() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a ViewGroup fails this cast with ClassCastException.
        ViewGroup viewGroup = (ViewGroup) obj;
        return androidx.compose.ui.platform.x_2.b(viewGroup, "parent", "from(parent.context)");
    }
}
