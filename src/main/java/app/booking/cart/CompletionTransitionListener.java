/*
 * Listens on a MotionLayout, from whose scrollable layout the coordinator's release removes it, to
 * keep the coordinator's motionEffectsState in step. A start of any transition other than
 * short_to_full turns effects off. Completion at the c state of short_to_full restores that
 * transition at its end and turns them back on.
 */
package app.booking.cart;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.TransitionAdapter;

import com.privovik.SquireHobokenHair.R;

import motion.MotionLayoutExtKt;

public final class CompletionTransitionListener extends TransitionAdapter {

    public final BottomSheetCoordinator sheet;

    @Override
    public final void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        int endStateId = motionLayout.getTransition(R.id.short_to_full_presentation).c;
        if (currentId == endStateId) {
            // Re-selecting short_to_full at progress 1 leaves the layout at the end of that
            // transition, whichever transition actually reached the state.
            motionLayout.setTransition(R.id.short_to_full_presentation);
            motionLayout.setProgress(1.0F);
            this.sheet.motionEffectsState.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
        boolean isShortToFullPresentation = MotionLayoutExtKt.isTransition(motionLayout, R.id.short_to_full_presentation);
        if (!isShortToFullPresentation) {
            this.sheet.motionEffectsState.setValue(Boolean.FALSE);
        }

    }

    public CompletionTransitionListener(BottomSheetCoordinator sheet) {
        this.sheet = sheet;
    }
}
