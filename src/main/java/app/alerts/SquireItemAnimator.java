/*
 * Animates RecyclerView item changes in two phases. The animate calls only queue holders in
 * pending lists and set the start state: added items are hidden and moved items are offset back to
 * their old spot. runPendingAnimations then starts the animations: removals slide up by their
 * height while fading out, moves slide back to zero translation, and additions drop in from half
 * their height while fading in, delayed by the longer running removal or move duration. The
 * listener classes take finished holders off the running lists, isRunning stays true while any of
 * the eight lists has an entry, and endAnimation or endAnimations jump to the final state.
 */
package app.alerts;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SquireItemAnimator extends SimpleItemAnimator {

    /**
     * Called with the holder after every add finish, completed or ended early, through
     * onAddFinished.
     */
    public final Function1<RecyclerView.ViewHolder, Unit> addFinishedCallback;
    /**
     * Holders queued by animateRemove since the last runPendingAnimations; their views stay
     * unchanged until then.
     */
    public final ArrayList pendingRemovals;
    /**
     * Holders queued by animateAdd; their views are already at alpha 0.
     */
    public final ArrayList pendingAdditions;
    /**
     * MoveInfo entries queued by animateMove, whose views are already translated back to their old
     * position.
     */
    public final ArrayList pendingMoves;
    /**
     * Additions taken from the pending list whose animation has not started yet, such as during
     * the delayed start; the delayed runnable skips any holder no longer here.
     */
    public final ArrayList additionsInFlight;
    public final ArrayList movesInFlight;
    /**
     * Holders whose animator has started and whose listener has not yet reached onAnimationEnd;
     * the move and remove lists below follow the same rule.
     */
    public final ArrayList addAnimations;
    public final ArrayList moveAnimations;
    public final ArrayList removeAnimations;

    public static final class MoveInfo {

        /**
         * fromX and fromY include any translation left by an interrupted animation, so they are
         * where the view is shown.
         */
        public final int fromX;
        public final int fromY;
        public final RecyclerView.ViewHolder holder;
        public final int toX;
        public final int toY;

        public MoveInfo(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    public SquireItemAnimator(Function1<? super RecyclerView.ViewHolder, Unit> onItemAddAnimationFinished) {
        super();
        Intrinsics.checkNotNullParameter(onItemAddAnimationFinished, "onItemAddAnimationFinished");

        this.addFinishedCallback = (Function1<RecyclerView.ViewHolder, Unit>) onItemAddAnimationFinished;
        ArrayList pendingRemovals = new ArrayList<>();
        this.pendingRemovals = pendingRemovals;
        ArrayList pendingAdditions = new ArrayList<>();
        this.pendingAdditions = pendingAdditions;
        ArrayList pendingMoves = new ArrayList<>();
        this.pendingMoves = pendingMoves;
        ArrayList additionsInFlight = new ArrayList<>();
        this.additionsInFlight = additionsInFlight;
        ArrayList movesInFlight = new ArrayList<>();
        this.movesInFlight = movesInFlight;
        ArrayList addAnimations = new ArrayList<>();
        this.addAnimations = addAnimations;
        ArrayList moveAnimations = new ArrayList<>();
        this.moveAnimations = moveAnimations;
        ArrayList removeAnimations = new ArrayList<>();
        this.removeAnimations = removeAnimations;

        // With change animations off, an updated item can keep its holder, and animateChange then
        // handles it as a plain move.
        setSupportsChangeAnimations(false);
        // Values are in milliseconds; the remove and move durations also set how long additions
        // wait in runPendingAnimations.
        setAddDuration(100L);
        setRemoveDuration(200L);
        setMoveDuration(150L);
    }

    /**
     * Puts each holder at rest with alpha 1 and no translation and reports the add finished, which
     * also runs addFinishedCallback. Only pendingAdditions is cleaned here; callers remove holders
     * from additionsInFlight themselves.
     */
    public final void finishAdditions(List<? extends RecyclerView.ViewHolder> list) {
        for (RecyclerView.ViewHolder holder : list) {
            View itemView = holder.itemView;
            itemView.setAlpha(1.0f);
            itemView.setTranslationX(0.0f);
            itemView.setTranslationY(0.0f);
            dispatchAddFinished(holder);
        }
        this.pendingAdditions.removeAll(list);
    }

    @Override
    public final boolean animateAdd(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Settles any earlier animation of this holder so its old state does not carry into the
        // new one.
        endAnimation(holder);
        View itemView = holder.itemView;
        itemView.setAlpha(0.0f);
        this.pendingAdditions.add(holder);
        // Returning true tells RecyclerView that runPendingAnimations must be called to start the
        // queued work.
        return true;
    }

    @Override
    public final boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        Intrinsics.checkNotNullParameter(oldHolder, "oldHolder");
        Intrinsics.checkNotNullParameter(newHolder, "newHolder");
        // A holder kept across a change arrives here as both arguments, and its position change is
        // animated as a move.
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }

        // Distinct holders are reported finished at once with no animation, and false says nothing
        // was queued.
        dispatchChangeFinished(oldHolder, true);
        dispatchChangeFinished(newHolder, true);
        return false;
    }

    @Override
    public final boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // The translation is read before endAnimation can reset it, so an item caught mid-move
        // starts from where it is shown. For example, fromY 100 with translationY 20 gives 120,
        // and toY 200 then gives deltaY 80. Fractions are truncated.
        int currentFromX = fromX + ((int) holder.itemView.getTranslationX());
        int currentFromY = fromY + ((int) holder.itemView.getTranslationY());
        endAnimation(holder);
        int deltaX = toX - currentFromX;
        int deltaY = toY - currentFromY;
        // An item that has not moved finishes immediately and adds no pending work.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        // The negative delta puts the view back at its old spot. With deltaY 80 it sits 80 pixels
        // above its new layout position until the move animates translationY to 0.
        if (deltaX != 0) {
            itemView.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            itemView.setTranslationY(-deltaY);
        }
        this.pendingMoves.add(new MoveInfo(holder, currentFromX, currentFromY, toX, toY));
        return true;
    }

    @Override
    public final boolean animateRemove(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        endAnimation(holder);
        this.pendingRemovals.add(holder);
        return true;
    }

    public final void finishMoves(ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            MoveInfo moveInfo = (MoveInfo) it.next();
            View itemView = moveInfo.holder.itemView;
            itemView.setAlpha(1.0f);
            itemView.setTranslationX(0.0f);
            itemView.setTranslationY(0.0f);
            dispatchMoveFinished(moveInfo.holder);

        }
        // When called with pendingMoves itself, as endAnimations does, removeAll empties that
        // list.
        this.pendingMoves.removeAll(arrayList);
    }

    public final void finishRemovals(List<? extends RecyclerView.ViewHolder> list) {
        for (RecyclerView.ViewHolder holder : list) {
            View itemView = holder.itemView;
            itemView.setAlpha(1.0f);
            itemView.setTranslationX(0.0f);
            itemView.setTranslationY(0.0f);
            dispatchRemoveFinished(holder);
        }
        this.pendingRemovals.removeAll(list);
    }

    public final void cancelAll(List<? extends RecyclerView.ViewHolder> list) {
        Iterator<? extends RecyclerView.ViewHolder> iterator = list.iterator();
        while (iterator.hasNext()) {
            ViewPropertyAnimator animate = ((RecyclerView.ViewHolder) iterator.next()).itemView.animate();
            animate.cancel();
        }
    }

    @Override
    public final void endAnimation(RecyclerView.ViewHolder item) {
        Intrinsics.checkNotNullParameter(item, "item");
        View itemView = item.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "item.itemView");
        // Cancelling first stops any started animator before the holder's queued entries are
        // settled.
        itemView.animate().cancel();
        ArrayList arrayList = this.pendingMoves;
        // Matches are copied into a new list first, because finishMoves removes them from
        // pendingMoves, the list being scanned.
        ArrayList destination = new ArrayList<>();
        for (Object element : arrayList) {
            if (Intrinsics.areEqual(((MoveInfo) element).holder, item)) {
                destination.add(element);
            }
        }
        finishMoves(destination);
        ArrayList arrayList2 = this.pendingRemovals;
        ArrayList destination2 = new ArrayList<>();
        for (Object element2 : arrayList2) {
            if (Intrinsics.areEqual((RecyclerView.ViewHolder) element2, item)) {
                destination2.add(element2);
            }
        }
        finishRemovals(destination2);
        ArrayList arrayList3 = this.pendingAdditions;
        ArrayList destination3 = new ArrayList<>();
        for (Object element3 : arrayList3) {
            if (Intrinsics.areEqual((RecyclerView.ViewHolder) element3, item)) {
                destination3.add(element3);
            }
        }
        finishAdditions(destination3);
        ArrayList arrayList4 = this.movesInFlight;
        ArrayList destination4 = new ArrayList<>();
        for (Object element4 : arrayList4) {
            if (Intrinsics.areEqual(((MoveInfo) element4).holder, item)) {
                destination4.add(element4);
            }
        }
        finishMoves(destination4);
        // finishMoves cleans only pendingMoves, so the in-flight entries must be removed here.
        this.movesInFlight.removeAll(destination4);
        ArrayList arrayList5 = this.additionsInFlight;
        ArrayList destination5 = new ArrayList<>();
        for (Object element5 : arrayList5) {
            if (Intrinsics.areEqual((RecyclerView.ViewHolder) element5, item)) {
                destination5.add(element5);
            }
        }
        finishAdditions(destination5);
        this.additionsInFlight.removeAll(destination5);
        // The holder leaves the started lists so that isRunning below counts only other holders.
        this.removeAnimations.remove(item);
        this.addAnimations.remove(item);
        this.moveAnimations.remove(item);
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public final void endAnimations() {
        // Passing each pending list as its own argument empties it through removeAll. The
        // in-flight lists are cleared explicitly because the finish methods clean only the pending
        // ones.
        finishMoves(this.pendingMoves);
        finishRemovals(this.pendingRemovals);
        finishAdditions(this.pendingAdditions);
        finishMoves(this.movesInFlight);
        this.movesInFlight.clear();
        finishAdditions(this.additionsInFlight);
        this.additionsInFlight.clear();
        // Started animations are cancelled rather than settled here; their listeners' cancel
        // callbacks reset the views.
        cancelAll(this.removeAnimations);
        cancelAll(this.moveAnimations);
        cancelAll(this.addAnimations);
        // The all-finished signal is sent even when nothing was running.
        dispatchAnimationsFinished();
    }

    @Override
    public final boolean isRunning() {
        return (!this.pendingRemovals.isEmpty()) || (!this.pendingAdditions.isEmpty()) || (!this.pendingMoves.isEmpty()) || (!this.additionsInFlight.isEmpty()) || (!this.movesInFlight.isEmpty()) || (!this.removeAnimations.isEmpty()) || (!this.addAnimations.isEmpty()) || (!this.moveAnimations.isEmpty());
    }

    @Override
    public final void onAddFinished(RecyclerView.ViewHolder item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.onAddFinished(item);
        // This runs after the base handling for every add finish, including those forced by
        // endAnimation.
        this.addFinishedCallback.invoke(item);
    }

    @Override
    public final void runPendingAnimations() {
        boolean removalsPending = !this.pendingRemovals.isEmpty();
        boolean movesPending = !this.pendingMoves.isEmpty();
        boolean additionsPending = !this.pendingAdditions.isEmpty();
        // Only the pending lists are checked, so work already in flight is never restarted here.
        if (!removalsPending && !movesPending && !additionsPending) {
            return;
        }
        for (RecyclerView.ViewHolder holder : (ArrayList<RecyclerView.ViewHolder>) this.pendingRemovals) {
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            ViewPropertyAnimator viewAnimator = itemView.animate();
            this.removeAnimations.add(holder);
            // Each removed view slides up by its own height while fading: a 120-pixel item ends at
            // translationY -120 with alpha 0.
            viewAnimator.translationY(-itemView.getHeight()).alpha(0.0f).setDuration(getRemoveDuration()).setListener(new RemoveAnimatorListener(this, holder, itemView, viewAnimator)).start();
        }
        this.pendingRemovals.clear();
        if (movesPending) {
            ArrayList moves = new ArrayList<>();
            // The batch is copied so the pending list can be cleared while these moves start.
            moves.addAll(this.pendingMoves);
            this.movesInFlight.addAll(moves);
            this.pendingMoves.clear();
            for (MoveInfo moveInfo : (ArrayList<MoveInfo>) moves) {
                RecyclerView.ViewHolder holder2 = moveInfo.holder;
                int fromX = moveInfo.fromX;
                int fromY = moveInfo.fromY;
                int toX = moveInfo.toX;
                int toY = moveInfo.toY;
                View itemView2 = holder2.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView2, "holder.itemView");
                // The deltas only choose which axes to animate; the view already carries the
                // offset set in animateMove.
                int deltaX = toX - fromX;
                int deltaY = toY - fromY;
                if (deltaX != 0) {
                    itemView2.animate().translationX(0.0f);
                }
                if (deltaY != 0) {
                    itemView2.animate().translationY(0.0f);
                }
                // View.animate() returns the view's single ViewPropertyAnimator, so the
                // translations queued above and the duration and listener set here form one
                // animation.
                ViewPropertyAnimator viewAnimator2 = itemView2.animate();
                this.moveAnimations.add(holder2);
                viewAnimator2.setDuration(getMoveDuration()).setListener(new MoveAnimatorListener(this, holder2, deltaX, itemView2, deltaY, viewAnimator2)).start();
            }
            // Started moves are now tracked in moveAnimations, so they leave the in-flight list.
            this.movesInFlight.removeAll(moves);
        }
        if (additionsPending) {
            ArrayList additions = new ArrayList<>();
            additions.addAll(this.pendingAdditions);
            this.additionsInFlight.addAll(additions);
            this.pendingAdditions.clear();
            // (Moved here from app.alerts.DeferredTask, where it was kind 0.) Starts the deferred add animations of
            // the batch of additions taken from the pending list.
            Runnable addAnimations = () -> {
                for (RecyclerView.ViewHolder holder : (List<RecyclerView.ViewHolder>) additions) {
                    // A holder settled by endAnimation during the delay has left additionsInFlight
                    // and is skipped.
                    if (!this.additionsInFlight.contains(holder)) {
                        continue;
                    }
                    View view = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
                    ViewPropertyAnimator viewAnimator = view.animate();
                    this.addAnimations.add(holder);
                    // Each added view starts half its height above its place and transparent: a
                    // 120-pixel item begins at translationY -60 and slides to 0 while alpha rises
                    // to 1.
                    view.setTranslationY((-view.getHeight()) / 2.0f);
                    view.setAlpha(0.0f);
                    viewAnimator.alpha(1.0f).translationY(0.0f).setDuration(this.getAddDuration()).setListener(new AddAnimatorListener(this, holder, view, viewAnimator)).start();
                }
                this.additionsInFlight.removeAll(additions);
            };
            // additions wait until the running removals and moves are done
            if (removalsPending || movesPending) {
                // With both removals and moves the delay is max(200, 150) = 200 ms; with moves
                // alone it is 150 ms.
                long moveDuration = Math.max(removalsPending ? getRemoveDuration() : 0L, movesPending ? getMoveDuration() : 0L);
                ArrayList arrayList = additions;
                // The runnable is posted on the first added view; additionsPending guarantees that
                // this element exists.
                View view = ((RecyclerView.ViewHolder) arrayList.get(0)).itemView;
                Intrinsics.checkNotNullExpressionValue(view, "additions[0].itemView");
                ViewCompat.postOnAnimationDelayed(view, addAnimations, moveDuration);
            } else {
                // With no removals or moves, the additions start at once.
                addAnimations.run();
            }
        }
    }
}
