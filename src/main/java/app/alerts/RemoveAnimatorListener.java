/*
 * Listens to the slide-up-and-fade-out of one removed list item and reports to the owning
 * SquireItemAnimator. On start the removal is reported as starting. On cancel the view gets full
 * opacity and no translation, so it is not left faded or shifted. On end, which Animator also
 * calls after a cancel, the holder is settled through finishRemovals and dropped from
 * removeAnimations, and the all-finished signal goes out once the owner has nothing running.
 */
package app.alerts;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveAnimatorListener extends AnimatorListenerAdapter {
    public final SquireItemAnimator owner;
    public final RecyclerView.ViewHolder holder;
    public final View view;
    public final ViewPropertyAnimator viewAnimator;

    public RemoveAnimatorListener(SquireItemAnimator owner, RecyclerView.ViewHolder holder, View view, ViewPropertyAnimator viewAnimator) {
        super();
        this.owner = owner;
        this.holder = holder;
        this.view = view;
        this.viewAnimator = viewAnimator;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.owner.dispatchRemoveStarting(this.holder);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        View view = this.view;
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Detaching keeps this listener from reacting to a later animation on the same view
        // animator.
        this.viewAnimator.setListener(null);
        List item = kotlin.collections.CollectionsKt.listOf(this.holder);
        this.owner.finishRemovals(item);
        this.owner.removeAnimations.remove(this.holder);
        SquireItemAnimator itemAnimator = this.owner;
        if (!itemAnimator.isRunning()) {
            itemAnimator.dispatchAnimationsFinished();
        }
    }
}
