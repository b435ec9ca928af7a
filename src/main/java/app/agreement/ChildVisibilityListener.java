/*
 * Animator listener that turns its view visible as soon as an animation starts; the cancel, end
 * and repeat callbacks only check their argument for null.
 */
package app.agreement;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ChildVisibilityListener implements Animator.AnimatorListener {
    public final View view;

    public ChildVisibilityListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // 0 is View.VISIBLE; doing this at start lets a hidden view show from the first frame of
        // the animation instead of popping in at the end.
        this.view.setVisibility(0);
    }
}
