/*
 * Wraps a RevertOverrideAction as a zero-argument function. Each invoke runs it once, showing the
 * toast and reopening the debug page, and returns Unit.
 */
package app.debug.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForwardingInvokeSecond extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public ForwardingInvokeSecond(RevertOverrideAction action) {
        super(0);
        this.action = action;
    }
    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
