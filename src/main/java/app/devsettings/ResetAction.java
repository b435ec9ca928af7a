package app.devsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Only runs the wrapped RevertOverrideAction, so a reset shows the revert notice and reopens the
 * page.
 */
public final class ResetAction extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public ResetAction(RevertOverrideAction revertOverrideAction) {
        super(0);
        this.action = revertOverrideAction;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
