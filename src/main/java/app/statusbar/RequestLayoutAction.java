/*
 * As a one-argument callback that returns Unit, asks the given View to be measured and laid out
 * again on the next layout pass.
 */
package app.statusbar;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestLayoutAction extends Lambda implements Function1 {

    /**
     * The action holds no state, so one shared instance serves every caller.
     */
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
