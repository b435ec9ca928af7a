/*
 * Zero-argument Kotlin function wrapping a RevertOverrideAction. invoke runs it, which shows its
 * toast and reopens the debug page, and then returns Unit.
 */
package app.debug.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForwardingInvoke extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public ForwardingInvoke(RevertOverrideAction action) {
        super(0);
        this.action = action;
    }
    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
