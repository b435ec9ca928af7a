/*
 * Animator listener that, when an animation ends, hides its view unless the stored alpha is
 * exactly 0.0f; the other callbacks only null-check their argument.
 */
package app.agreement;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FadeEndListener implements Animator.AnimatorListener {
    public final float alpha;
    public final View view;

    public FadeEndListener(float f, View view) {
        this.alpha = f;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Example: alpha 1.0f gives GONE at the end; alpha 0.0f leaves visibility unchanged.
        // Cancellation alone does not reach this branch.
        if (!(this.alpha == 0.0f)) {
            // 8 is View.GONE, so the view also stops taking layout space.
            this.view.setVisibility(8);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
