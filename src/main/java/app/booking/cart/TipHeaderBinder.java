/*
 * A stateless function that turns a view into its RowTitleValueBinding, so one shared singleton
 * can be passed wherever a view-to-binding factory is expected.
 */
package app.booking.cart;

import android.view.View;

import app.binding3.RowTitleValueBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TipHeaderBinder extends Lambda implements Function1 {
    public static final TipHeaderBinder INSTANCE = new TipHeaderBinder();

    public TipHeaderBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view is rejected here, before bind is reached.
        Intrinsics.checkNotNullParameter(view, "it");
        return RowTitleValueBinding.bind(view);
    }
}
