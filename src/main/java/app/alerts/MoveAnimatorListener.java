/*
 * Listens to the slide of one moved list item back to its laid-out position and reports to the
 * owning SquireItemAnimator. On start the move is reported as starting. On cancel the translation
 * is cleared only on axes whose delta is non-zero. On end, which Animator also calls after a
 * cancel, the listener is detached, the move is reported finished, the holder leaves
 * moveAnimations, and the all-finished signal goes out once the owner has nothing running.
 */
package app.alerts;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class MoveAnimatorListener extends AnimatorListenerAdapter {
    public final SquireItemAnimator owner;
    public final RecyclerView.ViewHolder holder;
    /**
     * Distance moved on x; zero means x was never offset, so cancel leaves that translation alone.
     */
    public final int deltaX;
    public final View view;
    public final int deltaY;
    public final ViewPropertyAnimator viewAnimator;

    public MoveAnimatorListener(SquireItemAnimator owner, RecyclerView.ViewHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator viewAnimator) {
        super();
        this.owner = owner;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.viewAnimator = viewAnimator;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.owner.dispatchMoveStarting(this.holder);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        int deltaX = this.deltaX;
        View view = this.view;
        if (deltaX != 0) {
            view.setTranslationX(0.0f);
        }
        if (this.deltaY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Detaching keeps this listener from reacting to a later animation on the same view
        // animator.
        this.viewAnimator.setListener(null);
        this.owner.dispatchMoveFinished(this.holder);
        // Removal has to precede isRunning, or this holder would still count as running.
        this.owner.moveAnimations.remove(this.holder);
        SquireItemAnimator itemAnimator = this.owner;
        if (!itemAnimator.isRunning()) {
            itemAnimator.dispatchAnimationsFinished();
        }
    }
}
