/*
 * Infers soft keyboard visibility from layout changes and reports only the transitions to the
 * activity's keyboardVisibility consumer.
 */
package app.errors3;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import com.privovik.squire.android.main.MainActivity;

import org.jetbrains.annotations.NotNull;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    //region Fields
    public final MainActivity activity;
    public boolean keyboardOpen;
    //endregion

    //region Public Fields & Properties
    @NotNull
    public final View rootView;
    public final int thresholdDp;
    @NotNull
    public final Rect visibleFrame;
    //endregion

    public KeyboardVisibilityListener(@NotNull View rootView, MainActivity activity) {
        this.rootView = rootView;
        this.activity = activity;
        // 148 dp of hidden window height counts as an open keyboard; the value is converted to
        // pixels on each layout pass.
        this.thresholdDp = 148;
        this.visibleFrame = new Rect();
    }

    //region Overridden Methods
    @Override
    public final void onGlobalLayout() {
        float thresholdPx = TypedValue.applyDimension(1,
                this.thresholdDp, rootView.getResources().getDisplayMetrics());
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        int screenHeight = rootView.getRootView().getHeight();
        // Example: at density 2.75 the threshold is 407 px. A 2400 px root with a visible frame
        // from 0 to 1500 hides 900 px, so the keyboard counts as open. A frame that hides only 100
        // px counts as closed.
        boolean isOpen = screenHeight - (visibleFrame.bottom - visibleFrame.top) >= thresholdPx;
        if (isOpen == keyboardOpen) {
            timber.log.Timber.Forest.d("Ignoring global layout change...");
            return;
        }

        // keyboardOpen starts false, so no event is sent until the keyboard first opens.
        keyboardOpen = isOpen;
        activity.keyboardVisibility.accept(isOpen);
    }
    //endregion
}
