/*
 * No-argument function that forwards each call to a wrapped PhotoShimmerHideAction and returns
 * Unit, so the shimmer is hidden on every invocation.
 */
package app.selrerex;

import kotlin.Unit;

public final class HideShimmerForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<Unit> action;

    public HideShimmerForwarder(PhotoShimmerHideAction photoShimmerHideAction) {
        super(0);
        this.action = photoShimmerHideAction;
    }

    public Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
