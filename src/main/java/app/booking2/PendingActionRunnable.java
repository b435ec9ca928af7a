/*
 * Runs the stored action and then clears the interactor's pendingAction. If the action throws, the
 * field is left set.
 */
package app.booking2;

import kotlin.jvm.functions.Function0;

public final class PendingActionRunnable implements Runnable {
    public final Function0 $action;
    public final RootInteractor $this_with;

    @Override
    public final void run() {
        $action.invoke();
        $this_with.pendingAction = null;
    }

    public PendingActionRunnable(Function0 function0, RootInteractor rootInteractor) {
        this.$action = function0;
        this.$this_with = rootInteractor;
    }
}
