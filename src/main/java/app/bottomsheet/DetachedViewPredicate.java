/*
 * A shared, stateless predicate that returns true for a null view or a view not currently attached
 * to a window, and false otherwise.
 */
package app.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetachedViewPredicate extends Lambda implements Function1 {
    public static final DetachedViewPredicate INSTANCE = new DetachedViewPredicate();

    @Override
    public final Object invoke(Object p1) {
        View it = (View) p1;
        return it == null || !it.isAttachedToWindow();
    }

    public DetachedViewPredicate() {
        super(1);
    }
}
