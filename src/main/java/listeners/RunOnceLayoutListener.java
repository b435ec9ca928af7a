package listeners;

import android.view.View;

/**
 * Runs the action on the first layout change only. It removes itself before the call, so the
 * action never repeats.
 */
public final class RunOnceLayoutListener implements View.OnLayoutChangeListener {

    public final vy.a_2 action;

    public RunOnceLayoutListener(vy.a_2 action) {
        this.action = action;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        wy.j_2.f(v, "view");
        v.removeOnLayoutChangeListener(this);
        this.action.invoke();
    }
}
