/*
 * Mirrors the scrollable layout's short_to_full progress onto the coordinator's footer layout, and
 * unregisters itself from the scrollable layout once that transition completes at its d state.
 * attachTransitionListener and detachTransitionListener add and remove the single lazily made
 * instance.
 */
package app.booking.cart;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.TransitionAdapter;

import com.privovik.SquireHobokenHair.R;

import motion.MotionLayoutExtKt;

public final class ProgressTransitionListener extends TransitionAdapter {

    public final BottomSheetCoordinator sheet;

    @Override
    public final void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
        boolean isShortToFullMotion = MotionLayoutExtKt.isTransition(motionLayout, R.id.short_to_full_presentation);
        if (isShortToFullMotion) {
            // For example, a scrollable progress of 0.4 puts the footer at 0.4; other transitions
            // leave the footer alone.
            this.sheet.footerMotionLayout.setProgress(progress);
        }

    }

    @Override
    public final void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        int startStateId = motionLayout.getTransition(R.id.short_to_full_presentation).d;
        if (currentId == startStateId) {
            this.sheet.scrollableMotionLayout.removeTransitionListener(this);
        }

    }

    public ProgressTransitionListener(BottomSheetCoordinator sheet) {
        this.sheet = sheet;
    }
}
