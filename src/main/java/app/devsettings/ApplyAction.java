/*
 * Adapts a RevertOverrideAction to a no-argument Kotlin function. Each invoke runs the wrapped
 * action once and then returns Unit.
 */
package app.devsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplyAction extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public ApplyAction(RevertOverrideAction revertOverrideAction) {
        super(0);
        this.action = revertOverrideAction;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
