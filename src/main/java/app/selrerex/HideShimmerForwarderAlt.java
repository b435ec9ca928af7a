/*
 * Wraps a PhotoShimmerHideAction and, when invoked, calls it once and returns Unit; it behaves
 * exactly like HideShimmerForwarder.
 */
package app.selrerex;

import kotlin.Unit;

public final class HideShimmerForwarderAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<Unit> action;

    public HideShimmerForwarderAlt(PhotoShimmerHideAction photoShimmerHideAction) {
        super(0);
        this.action = photoShimmerHideAction;
    }

    public Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
