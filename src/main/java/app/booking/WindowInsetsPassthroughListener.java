/*
 * Returns the incoming window insets unchanged. Setting this listener replaces the view's default
 * inset handling, so the view applies none of the insets itself.
 */
package app.booking;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsPassthroughListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowInsets, "insets");
        return windowInsets;
    }
}
