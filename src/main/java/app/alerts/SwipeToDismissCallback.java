/*
 * Lets the user dismiss alert rows by swiping them up, with no dragging or reordering. While a row
 * is dragged, its opacity falls with the vertical distance, and clearView restores it. Picking up
 * a row pauses its Alert's animator and resumes the previously held row's animator. A completed
 * swipe passes the row's Alert to the onSwiped function.
 */
package app.alerts;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.compat.ViewBindingFinder;

import com.privovik.alerts.data.Alert;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeToDismissCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * Row currently held by the touch helper, or null; it is kept so its alert animator can be
     * resumed when the selection changes.
     */
    public RecyclerView.ViewHolder selectedHolder;
    public final Function1<Alert, Unit> onSwiped;

    public SwipeToDismissCallback(Function1<? super Alert, Unit> onSwiped) {
        // No drag directions; swipe direction 1 is ItemTouchHelper.UP.
        super(0, 1);
        Intrinsics.checkNotNullParameter(onSwiped, "onSwiped");

        this.onSwiped = (Function1<Alert, Unit>) onSwiped;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.clearView(recyclerView, viewHolder);
        // Undoes the fading applied in onChildDraw once the row is released or recovered.
        viewHolder.itemView.setAlpha(1.0f);
    }

    @Override
    public final float getSwipeEscapeVelocity(float defaultValue) {
        // Halving the default lets a slower fling count as a dismissal.
        return defaultValue / 2;
    }

    @Override
    public final float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // A row counts as swiped after moving 30% of its size in the swipe direction.
        return 0.3f;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // The fade follows the vertical offset: for a 100-pixel row, dY -50 gives alpha 0.5, and
        // an offset of 100 or more gives 0.
        float alpha = 1.0f - Math.min(1.0f, Math.abs(dY / viewHolder.itemView.getHeight()));
        viewHolder.itemView.setAlpha(alpha);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        return false;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // ItemTouchHelper passes null on release, which resumes the held alert's animator and
        // clears the selection.
        boolean isSame = Intrinsics.areEqual(this.selectedHolder, viewHolder);
        if (!isSame) {
            Alert alert;
            ValueAnimator animator;
            // resume the previously selected alert and pause the newly selected one
            RecyclerView.ViewHolder it = this.selectedHolder;
            if (it != null && (alert = ViewBindingFinder.findAlert((RecyclerView.ViewHolder) it)) != null && (animator = alert.animator) != null) {
                animator.resume();
            }
            if (viewHolder != null) {
                Alert alert2 = ViewBindingFinder.findAlert(viewHolder);
                if (alert2 != null) {
                    ValueAnimator animator2 = alert2.animator;
                    if (animator2 != null) {
                        animator2.pause();
                    }
                }
            }
            this.selectedHolder = viewHolder;
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Hands the row's Alert, as findAlert returns it, to the callback.
        this.onSwiped.invoke(ViewBindingFinder.findAlert(viewHolder));
    }
}
