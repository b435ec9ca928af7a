package app.statusbar;

import android.view.View;

import ky.Unit;

import vy.Function1;

import wy.Intrinsics;
import wy.Lambda;

/**
 * Stateless one-argument function that makes the given view lay itself out again, so INSTANCE can
 * be shared.
 */
public final class RequestLayoutAction extends Lambda implements Function1 {

    public static final RequestLayoutAction INSTANCE = new RequestLayoutAction();

    public RequestLayoutAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "$this$null");
        view.requestLayout();
        return Unit.INSTANCE;
    }
}
