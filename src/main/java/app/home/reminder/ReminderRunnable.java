/*
 * Runs one of four deferred actions on an untyped target, chosen by type. Type 0 plays the
 * SmartReminderView binding's animation, 1 calls a RevealTransition's onHide callback if one is
 * set, 2 passes an AppStartTrace to AppStartTrace.a, and any other value passes a View to
 * InformationZoneView.a.
 */
package app.home.reminder;

import android.view.View;

import com.privovik.squire.ribs.home_screen.main.appointments.reminder.SmartReminderView;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

import app.ui.effects.RevealTransition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ReminderRunnable(Object obj, int i) {
        this.target = obj;
        this.type = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case casts target to the class that case expects, so a mismatched pair, such as a
        // View with type 0, throws ClassCastException.
        switch (this.type) {
            case 0:
                SmartReminderView this$0 = (SmartReminderView) this.target;
                int slideDistance = SmartReminderView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.binding.animation.playAnimation();
                return;
            case 1:
                RevealTransition this$02 = (RevealTransition) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Function0<Unit> onHide = this$02.getOnHide();
                // onHide is optional, so with none set this case does nothing.
                if (onHide != null) {
                    onHide.invoke();
                }
                return;
            case 2:
                AppStartTrace.a((AppStartTrace) this.target);
                return;
            default:
                InformationZoneView.a((View) this.target);
                return;
        }
    }
}
