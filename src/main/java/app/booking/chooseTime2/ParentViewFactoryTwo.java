/*
 * Produces the LayoutInflater an adapter delegate inflates with, taken from the parent's context
 * so inflated views match its theme and resources.
 */
package app.booking.chooseTime2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentViewFactoryTwo extends Lambda implements Function1 {
    public static final ParentViewFactoryTwo INSTANCE = new ParentViewFactoryTwo();

    @Override
    public final Object invoke(Object parentArg) {
        ViewGroup parent = (ViewGroup) parentArg;
        // A null parent is rejected here before the inflater is obtained.
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        return inflater;
    }

    public ParentViewFactoryTwo() {
        super(1);
    }
}
