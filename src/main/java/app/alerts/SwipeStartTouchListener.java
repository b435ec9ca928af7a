/*
 * Touch listener for an alert row. It starts the swipe action with the row's holder as soon as a
 * finger goes down, before any movement, and leaves the event unconsumed.
 */
package app.alerts;

import android.view.MotionEvent;
import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeStartTouchListener implements View.OnTouchListener {
    public final Function1 startSwipeAction;
    public final AdapterDelegateViewBindingViewHolder adapterViewBinding;

    public SwipeStartTouchListener(Function1 startSwipeAction, AdapterDelegateViewBindingViewHolder adapterViewBinding) {
        this.startSwipeAction = startSwipeAction;
        this.adapterViewBinding = adapterViewBinding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Function1 startSwipeAction = this.startSwipeAction;
        AdapterDelegateViewBindingViewHolder adapterViewBinding = this.adapterViewBinding;
        // Both captured values are checked on every touch, and a null one throws.
        Intrinsics.checkNotNullParameter(startSwipeAction, "$startSwipeAction");
        Intrinsics.checkNotNullParameter(adapterViewBinding, "$this_adapterDelegateViewBinding");
        // 0 is ACTION_DOWN
        if (motionEvent.getActionMasked() == 0) {
            startSwipeAction.invoke(adapterViewBinding);
        }
        // Returning false leaves the event unconsumed, so the view's own onTouchEvent still
        // handles it after the swipe action has started.
        return false;
    }
}
