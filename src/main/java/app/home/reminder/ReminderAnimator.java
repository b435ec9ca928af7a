/*
 * Fades out and slides up every step text view of a SmartReminderView, each one starting after the
 * same 2000 ms delay and running for 400 ms. Once the last view finishes, the follow-up is handed
 * to a DeferredTaskRunnable.
 */
package app.home.reminder;

import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import com.privovik.squire.ribs.home_screen.main.appointments.reminder.SmartReminderView;

import app.sheet.state.DeferredTaskRunnable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReminderAnimator extends Lambda<Unit> implements Function0<Unit> {
    public final SmartReminderView reminderView;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        SmartReminderView.Step revertStep;
        SmartReminderView smartReminderView = this.reminderView;
        revertStep = SmartReminderView.Step.STEP_2;
        int index = 0;
        // With an empty stepTextViews list no animation starts and no follow-up is scheduled.
        for (Object obj : smartReminderView.stepTextViews) {
            int index2 = index + 1;
            // The index only goes negative after int overflow, which the Kotlin helper reports by
            // throwing.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ViewPropertyAnimator animate = ((TextView) obj).animate();
            animate.alpha(0.0f);
            // The negative Y offset moves the text upward by slideDistance as it fades.
            animate.translationY(-smartReminderView.slideDistance);
            animate.setDuration(400);
            // Every view gets the same delay, so they all fade together rather than one after
            // another.
            animate.setStartDelay(2000);
            animate.setInterpolator(smartReminderView.interpolator);
            // Only the last text view triggers the follow-up step
            if (index == smartReminderView.stepTextViews.size() - 1) {
                animate.withEndAction(new DeferredTaskRunnable(smartReminderView, 2, revertStep));
            }
            animate.start();
            index = index2;
        }
        return Unit.INSTANCE;
    }

    public ReminderAnimator(SmartReminderView smartReminderView) {
        super(0);
        this.reminderView = smartReminderView;
    }
}
