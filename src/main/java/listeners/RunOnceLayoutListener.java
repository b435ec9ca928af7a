/*
 * Runs a stored action on the first layout change of the view that it is added to.
 */
package listeners;

import android.view.View;

public final class RunOnceLayoutListener implements View.OnLayoutChangeListener {

    public final kotlin.jvm.functions.Function0 action;

    public RunOnceLayoutListener(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "view");
        // The listener is removed before the action runs, so a layout that the action itself
        // causes does not run it again.
        v.removeOnLayoutChangeListener(this);
        this.action.invoke();
    }
}
