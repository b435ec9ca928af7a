package app.selrerex;

import ky.x_2;

public final class HideShimmerForwarder extends wy.l_2 implements vy.a_2 {
    public final vy.a_2<x_2> action;

    public HideShimmerForwarder(PhotoShimmerHideAction photoShimmerHideAction) {
        super(0);
        this.action = photoShimmerHideAction;
    }

    /**
     * Runs the wrapped hide action, then always returns x_2.a.
     */
    public Object invoke() {
        this.action.invoke();
        return x_2.a;
    }
}
