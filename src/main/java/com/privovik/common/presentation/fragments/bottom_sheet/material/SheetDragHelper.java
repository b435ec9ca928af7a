/*
 * Drags one child of a parent view up and down. The parent passes its touch events to
 * shouldInterceptTouchEvent first. That method records the down point. Once the finger moves past
 * the touch slop, it captures the topmost child under that point if the callback accepts it. After
 * that, processTouchEvent moves the captured child by each move's delta within the callback's
 * clamp. On up or cancel it reports the release velocity and goes idle. Both methods feed one
 * velocity tracker, and cancel resets it.
 */
package com.privovik.common.presentation.fragments.bottom_sheet.material;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * Vertical-only drag helper of the bottom sheet fork: captures a child after the touch slop, moves
 * it with the finger within the callback's clamp and hands the release velocity to the callback.
 */
public class SheetDragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    public abstract static class Callback {
        public abstract boolean tryCaptureView(View child, int pointerId);

        public void onViewDragStateChanged(int state) {
        }

        public void onViewPositionChanged(int top) {
        }

        public void onViewReleased(View releasedChild, float xvel, float yvel) {
        }

        public int clampViewPositionVertical(View child, int top, int dy) {
            return top;
        }
    }

    public final ViewGroup parent;
    public final Callback callback;
    public final OverScroller scroller;
    /**
     * Change this through setDragState so the callback hears of every change; a child is captured
     * only while this is STATE_DRAGGING.
     */
    public int dragState = STATE_IDLE;
    private final int touchSlop;
    private final float maxVelocity;
    private VelocityTracker velocityTracker;
    private View capturedView;
    private float downY;
    private float lastY;

    public SheetDragHelper(ViewGroup parent, Callback callback) {
        this.parent = parent;
        this.callback = callback;
        this.scroller = new OverScroller(parent.getContext());
        ViewConfiguration configuration = ViewConfiguration.get(parent.getContext());
        this.touchSlop = configuration.getScaledTouchSlop();
        this.maxVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * The callback is told only when the state really changes; going idle also drops the captured
     * child.
     */
    public void setDragState(int state) {
        if (dragState != state) {
            dragState = state;
            callback.onViewDragStateChanged(state);
            if (state == STATE_IDLE) {
                capturedView = null;
            }
        }
    }

    /**
     * Recycles the tracker, so the next tracked event starts a new velocity sample; dragState is
     * left unchanged.
     */
    public void cancel() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Walks the children from last to first, the order in which they draw on top, so the topmost
     * child holding the point wins; left and top edges count as inside, right and bottom do not.
     */
    private View findTopChildUnder(float x, float y) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    /** Returns true once a child is captured and dragged. */
    public boolean shouldInterceptTouchEvent(MotionEvent event) {
        track(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                capturedView = null;
                break;
            case MotionEvent.ACTION_MOVE:
                // The child is looked up at the down point's y, not the current one, so the
                // gesture captures the child it started on; with a slop of 8 px, a move from y 100
                // to 109 captures, but one to 108 does not.
                if (dragState != STATE_DRAGGING && Math.abs(event.getY() - downY) > touchSlop) {
                    View child = findTopChildUnder(event.getX(), downY);
                    if (child != null && callback.tryCaptureView(child, event.getPointerId(0))) {
                        capturedView = child;
                        // Restarting from the capture point keeps the child from jumping by the
                        // slop distance on the first drag step.
                        lastY = event.getY();
                        setDragState(STATE_DRAGGING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancel();
                break;
            default:
                break;
        }
        return dragState == STATE_DRAGGING;
    }

    public void processTouchEvent(MotionEvent event) {
        // Until a child is captured, events run through the intercept logic, so a drag can still
        // start from here.
        if (dragState != STATE_DRAGGING) {
            shouldInterceptTouchEvent(event);
            return;
        }
        track(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Each move is rounded on its own, e.g. y going from 100.0 to 103.6 gives dy 4.
                int dy = Math.round(event.getY() - lastY);
                lastY = event.getY();
                int top = callback.clampViewPositionVertical(capturedView, capturedView.getTop() + dy, dy);
                // Only a clamped top that differs moves the child and fires onViewPositionChanged,
                // so dragging against the clamp reports nothing.
                if (top != capturedView.getTop()) {
                    capturedView.offsetTopAndBottom(top - capturedView.getTop());
                    callback.onViewPositionChanged(top);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float yvel = 0f;
                // On cancel the velocity stays 0; on up it is in pixels per second, capped at the
                // system maximum fling velocity in either direction.
                if (velocityTracker != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                    yvel = velocityTracker.getYVelocity();
                }
                // Read before going idle, because the idle switch clears capturedView.
                View released = capturedView;
                cancel();
                callback.onViewReleased(released, 0f, yvel);
                // If onViewReleased changed dragState, that state is kept; otherwise the helper
                // goes idle.
                if (dragState == STATE_DRAGGING) {
                    setDragState(STATE_IDLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Obtains a new tracker after cancel has recycled it, so each gesture's velocity starts from
     * its own events.
     */
    private void track(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }
}
