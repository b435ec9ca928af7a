/*
 * A predicate that matches items equal to the captured view via Intrinsics.areEqual, so a null
 * item matches only when the captured view is null.
 */
package app.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SameViewPredicate extends Lambda implements Function1 {
    public final View view;

    public SameViewPredicate(View view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object item) {
        View it = (View) item;
        return Intrinsics.areEqual(it, view);
    }
}
