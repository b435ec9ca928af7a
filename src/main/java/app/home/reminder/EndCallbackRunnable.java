/*
 * Adapts a Function0 callback to Runnable so it can be posted or used as an animation end action;
 * run invokes the callback for every type value, and only type 0 first checks it for null.
 */
package app.home.reminder;

import com.privovik.squire.ribs.home_screen.main.appointments.reminder.SmartReminderView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EndCallbackRunnable implements Runnable {
    public final int type;
    public final Function0 callback;

    public EndCallbackRunnable(Function0 function0, int i) {
        this.callback = function0;
        this.type = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                Function0 endCallback = this.callback;
                int slideDistance = SmartReminderView.DEFAULT_INDEX;
                // A null callback throws here, naming $endCallback, before anything is invoked.
                Intrinsics.checkNotNullParameter(endCallback, "$endCallback");
                endCallback.invoke();
                return;
            default:
                this.callback.invoke();
                return;
        }
    }
}
