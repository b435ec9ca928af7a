/*
 * Positions a bottom sheet inside a CoordinatorLayout and moves it between fixed top offsets.
 * onLayoutChild recomputes the expanded and collapsed offsets from the parent's and sheet's
 * heights, then places the sheet at the offset of the current state. Touches go through a
 * SheetDragHelper whose callback clamps drags, reports moves through dispatchOnSlide and settles
 * on release. setState, settleTo and setStateInternal share the state field, and registered
 * callbacks hear each slide and each state change. Only the state number is saved, and a transient
 * state is restored as collapsed.
 */
package com.privovik.common.presentation.fragments.bottom_sheet.material;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.customview.view.AbsSavedState;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The app's fork of material's BottomSheetBehavior: the sheet is laid out at the bottom of the
 * CoordinatorLayout and moved between the expanded, collapsed and hidden offsets; subclasses hook
 * into slides, state changes, releases and insets. States are applied at once, without animation.
 */
public class MaterialBottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /**
     * Dragging and settling are transient; the other four are stable states that
     * previousStableState can hold.
     */
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;

    /**
     * onSlide receives only the sheet view, not an offset or a fraction.
     */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet);
    }

    /** Marks whether a settle is posted; the fork applies states at once, so it stays unposted. */
    public static class SettleRunnable implements Runnable {
        public boolean isPosted;

        @Override
        public void run() {
            // run only clears the flag; nothing in this class posts it.
            isPosted = false;
        }
    }

    /**
     * Dispatch loops iterate over a copy, so a callback may add or remove callbacks while being
     * notified without a ConcurrentModificationException.
     */
    public final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();
    public String tag;
    /**
     * Zero until the first layout, which fills it from the scaled maximum fling velocity;
     * onViewReleased compares against a quarter of it.
     */
    public float maxVelocity;
    /**
     * While true, the collapsed offset equals the expanded one, so peekHeight is ignored and the
     * sheet has one resting height.
     */
    public boolean fitToContents = true;
    public boolean draggable = true;
    public boolean hideable;
    /**
     * Any value of zero or below, this default included, also makes collapsed equal expanded.
     */
    public int peekHeight = -1;
    public boolean isMaxHeightEnabledInternal;
    public int minHeight;
    public int maxHeight = -1;
    public int state = STATE_COLLAPSED;
    public int previousStableState = STATE_COLLAPSED;
    public int parentWidth;
    public int parentHeight;
    /**
     * Both offsets are tops of the sheet in the parent's coordinates, rewritten on every layout.
     */
    public int expandedOffset;
    public int collapsedOffset;
    public int initialOffset;
    public int savedOffset;
    public boolean canNestedScroll;
    public WeakReference<V> parentView;
    public WeakReference<View> nestedScrolled;
    public SheetDragHelper viewDragHelper;
    public SettleRunnable settleRunnable;
    /** The sheet's shaped background, whose corners an animator interpolates (BottomSheetAnimationListener); none is set. */
    public MaterialShapeDrawable backgroundDrawable;

    private final SheetDragHelper.Callback dragCallback = new SheetDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Captures only the sheet this behavior last laid out, and only while dragging is
            // allowed.
            return draggable && parentView != null && parentView.get() == child;
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            if (dragState == SheetDragHelper.STATE_DRAGGING) {
                // Only the start of a drag is mirrored here; its end is settled by onViewReleased.
                setStateInternal(STATE_DRAGGING);
            }
        }

        @Override
        public void onViewPositionChanged(int top) {
            dispatchOnSlide(top);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            MaterialBottomSheetBehavior.this.onViewReleased(releasedChild, xvel, yvel);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Keeps the top between expandedOffset and collapsedOffset, or parentHeight when
            // hideable. Example: parent 1000, sheet 600 gives expanded 400; with collapsed also
            // 400 and not hideable every drag is pinned at 400, while hideable allows 400 to 1000.
            return Math.max(expandedOffset, Math.min(top, hideable ? parentHeight : collapsedOffset));
        }
    };

    public MaterialBottomSheetBehavior() {
    }

    public void setState(int newState) {
        // Transient states cannot be requested, and asking for the current state does nothing.
        if (newState == STATE_DRAGGING || newState == STATE_SETTLING || newState == state) {
            return;
        }
        // A hide request on a sheet that is not hideable is dropped.
        if (newState == STATE_HIDDEN && !hideable) {
            return;
        }
        // With no laid-out sheet only the field changes; the next onLayoutChild puts the sheet at
        // that state's offset.
        V child = parentView != null ? parentView.get() : null;
        if (child == null) {
            setStateInternal(newState);
            return;
        }
        settleTo(child, newState);
    }

    /** Moves the sheet to the offset of newState and reports the slide and the new state. */
    public void settleTo(View child, int newState) {
        int top = getTopOffsetForState(newState);
        // Offsetting by the difference from the current top moves the sheet in one step.
        ViewCompat.offsetTopAndBottom(child, top - child.getTop());
        dispatchOnSlide(top);
        setStateInternal(newState);
    }

    public int getTopOffsetForState(int targetState) {
        switch (targetState) {
            case STATE_EXPANDED:
                return expandedOffset;
            case STATE_HALF_EXPANDED:
                // Midway, with integer division: expanded 400 and collapsed 700 give 550.
                return (expandedOffset + collapsedOffset) / 2;
            case STATE_HIDDEN:
                // A top equal to the parent's height puts the sheet just below the parent's bottom
                // edge.
                return parentHeight;
            // Collapsed, dragging and settling all land here and get the collapsed offset.
            default:
                return collapsedOffset;
        }
    }

    public void setStateInternal(int newState) {
        // Repeats are dropped, so callbacks hear each change once.
        if (state == newState) {
            return;
        }
        state = newState;
        if (newState != STATE_DRAGGING && newState != STATE_SETTLING) {
            previousStableState = newState;
        }
        V child = parentView != null ? parentView.get() : null;
        // Without a sheet the state changes silently.
        if (child != null) {
            onStateChangedBottomSheet(newState, child);
        }
    }

    public void onStateChangedBottomSheet(int newState, View bottomSheet) {
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onStateChanged(bottomSheet, newState);
        }
    }

    public void dispatchOnSlide(int top) {
        V child = parentView != null ? parentView.get() : null;
        if (child != null) {
            for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
                callback.onSlide(child);
            }
        }
    }

    /** Settles to the nearest stable state, or hides on a fast downward fling when hideable. */
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        int top = releasedChild.getTop();
        int target;
        // Hides on a downward fling faster than a quarter of maxVelocity, or when released below
        // the midpoint between collapsed and the parent's bottom. Example: maxVelocity 8000 hides
        // above 2000 px/s; collapsed 700 in a 1000 parent hides once top passes 850.
        if (hideable && (yvel > maxVelocity / 4 || top > (collapsedOffset + parentHeight) / 2)) {
            target = STATE_HIDDEN;
        } else if (yvel < 0 || Math.abs(top - expandedOffset) < Math.abs(top - collapsedOffset)) {
            target = STATE_EXPANDED;
        } else {
            target = STATE_COLLAPSED;
        }
        settleTo(releasedChild, target);
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeBottomSheetCallback(BottomSheetCallback callback) {
        callbacks.remove(callback);
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    public boolean isHideable() {
        return hideable;
    }

    public void setPeekHeight(int peekHeight) {
        // Stores the value only; the collapsed offset changes at the next onLayoutChild.
        this.peekHeight = peekHeight;
    }

    public int getPeekHeight() {
        return peekHeight;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    /**
     * Empty hooks for subclasses: this one runs when a new sheet is first laid out, onReset when
     * the layout params change, onApplyWindowInsets after each layout.
     */
    public void onAttachedToParent(V parent) {
    }

    public void onReset() {
    }

    public void onApplyWindowInsets(WindowInsetsCompat insets) {
    }

    /**
     * Subclasses can override this factory to supply their own drag helper.
     */
    public SheetDragHelper createBottomSheetDragCallback(CoordinatorLayout parent, SheetDragHelper.Callback dragCallback) {
        return new SheetDragHelper(parent, dragCallback);
    }

    @Override
    public void onAttachedToLayoutParams(@NonNull CoordinatorLayout.LayoutParams layoutParams) {
        super.onAttachedToLayoutParams(layoutParams);
        // Forgets the sheet and drag helper so the next layout rebuilds both; the same happens on
        // detach.
        parentView = null;
        viewDragHelper = null;
        onReset();
    }

    @Override
    public void onDetachedFromLayoutParams() {
        super.onDetachedFromLayoutParams();
        parentView = null;
        viewDragHelper = null;
        onReset();
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        // True on the first layout or when the coordinator hands over a different view.
        boolean attached = parentView == null || parentView.get() != child;
        if (attached) {
            parentView = new WeakReference<>(child);
            onAttachedToParent(child);
        }
        if (viewDragHelper == null) {
            viewDragHelper = createBottomSheetDragCallback(parent, dragCallback);
        }
        if (maxVelocity == 0) {
            maxVelocity = ViewConfiguration.get(parent.getContext()).getScaledMaximumFlingVelocity();
        }
        // Read before the parent lays the sheet out, since that resets its top; a drag in progress
        // stays where it was.
        int savedTop = child.getTop();
        parent.onLayoutChild(child, layoutDirection);
        parentWidth = parent.getWidth();
        parentHeight = parent.getHeight();
        int childHeight = child.getHeight();
        // Example: parent 1000, sheet 600 gives 400; a sheet taller than the parent clamps to 0.
        expandedOffset = Math.max(0, parentHeight - childHeight);
        int peek = getPeekHeight();
        // With a peek of 300 in a 1000 parent the collapsed top is 700; a peek of 800 would give
        // 200, raised to the expanded 400.
        collapsedOffset = fitToContents || peek <= 0 ? expandedOffset : Math.max(expandedOffset, parentHeight - peek);
        initialOffset = collapsedOffset;
        // Stable states snap to their offset; during a drag or settle the sheet keeps its previous
        // top.
        int top = state == STATE_DRAGGING || state == STATE_SETTLING ? savedTop : getTopOffsetForState(state);
        ViewCompat.offsetTopAndBottom(child, top - child.getTop());
        savedOffset = top;
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(child);
        // getRootWindowInsets returns null before the view is attached, so CONSUMED is passed
        // instead and the hook always gets non-null insets.
        onApplyWindowInsets(insets != null ? insets : WindowInsetsCompat.CONSUMED);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // A hidden sheet, a locked one or one not yet laid out lets the touch pass on.
        if (!child.isShown() || !draggable || viewDragHelper == null) {
            return false;
        }
        return viewDragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // Events are handled only once the helper is already dragging; otherwise they reach the
        // sheet's children.
        if (!child.isShown() || viewDragHelper == null || viewDragHelper.dragState != SheetDragHelper.STATE_DRAGGING) {
            return false;
        }
        viewDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Returning false declines the nested scroll; only the target and whether it scrolls
        // vertically are recorded.
        nestedScrolled = new WeakReference<>(target);
        canNestedScroll = (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
        return false;
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int type) {
        canNestedScroll = false;
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, float velocityX, float velocityY) {
        // Flings are never consumed, so the scrolling child keeps them.
        return false;
    }

    @Override
    public boolean blocksInteractionBelow(@NonNull CoordinatorLayout parent, @NonNull V child) {
        // A hidden sheet lets touches reach views below it.
        return state != STATE_HIDDEN && super.blocksInteractionBelow(parent, child);
    }

    @Override
    public Parcelable onSaveInstanceState(@NonNull CoordinatorLayout parent, @NonNull V child) {
        // Only the state is saved; offsets are recomputed on the next layout.
        return new SavedState(super.onSaveInstanceState(parent, child), state);
    }

    @Override
    public void onRestoreInstanceState(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull Parcelable state) {
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(parent, child, saved.getSuperState());
        // A transient state is restored as collapsed, so the next layout places the sheet at a
        // stable offset.
        this.state = saved.state == STATE_DRAGGING || saved.state == STATE_SETTLING ? STATE_COLLAPSED : saved.state;
    }

    public static class SavedState extends AbsSavedState {
        final int state;

        public SavedState(Parcelable superState, int state) {
            // AbsSavedState's constructor rejects a null super state, so EMPTY_STATE stands for
            // none.
            super(superState != null ? superState : AbsSavedState.EMPTY_STATE);
            this.state = state;
        }

        SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            // Reads in the order writeToParcel writes: the super state first, then the state
            // number.
            state = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(state);
        }

        /**
         * A ClassLoaderCreator, so the given loader reaches the super state when it is read back.
         */
        public static final Creator<SavedState> CREATOR = new ClassLoaderCreator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                return new SavedState(in, loader);
            }

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in, null);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
