/*
 * Ends a HoldBackgroundTransition hold when its timer animator ends or is cancelled. It detaches
 * from the animator, clears the transition's held flag so the next captureStartValues can take a
 * snapshot again, and puts back the parent's earlier background.
 */
package app.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.internal.Intrinsics;

public final class HoldBackgroundListener extends AnimatorListenerAdapter {
    public final ValueAnimator animator;
    public final HoldBackgroundTransition transition;
    public final BitmapDrawable drawable;
    public final ViewParent parent;
    public final Drawable background;

    public HoldBackgroundListener(ValueAnimator animator, HoldBackgroundTransition transition, BitmapDrawable drawable, ViewParent parent, Drawable background) {
        super();
        this.animator = animator;
        this.transition = transition;
        this.drawable = drawable;
        this.parent = parent;
        this.background = background;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Detaching drops the animator's reference to this listener, and with it to the snapshot
        // drawable.
        animator.removeAllListeners();
        // Cleared before the background check, so the hold ends even when the background is not
        // restored.
        transition.held = false;
        // Restores only while the parent still shows this snapshot. A background set by something
        // else during the hold is left in place.
        if (Intrinsics.areEqual(drawable, ((View) parent).getBackground())) {
            ((View) parent).setBackground(background);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        animator.removeAllListeners();
        transition.held = false;
        if (Intrinsics.areEqual(drawable, ((View) parent).getBackground())) {
            ((View) parent).setBackground(background);
        }
    }
}
