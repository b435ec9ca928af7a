/*
 * Produces a BookingTimeListBinding for a list delegate by passing the given layout inflater and
 * parent ViewGroup to BookingTimeListBinding.inflate.
 */
package app.booking.chooseTime2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding3.BookingTimeListBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseTimeBindingFactory extends Lambda implements Function2 {
    public static final ChooseTimeBindingFactory INSTANCE = new ChooseTimeBindingFactory();

    public ChooseTimeBindingFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object inflaterObject, Object rootObject) {
        LayoutInflater inflater = (LayoutInflater) inflaterObject;
        ViewGroup root = (ViewGroup) rootObject;
        // A null inflater or root fails here with an exception that names the parameter, before
        // any inflation.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        return BookingTimeListBinding.inflate(inflater, root);
    }
}
