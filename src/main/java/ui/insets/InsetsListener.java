/*
 * Adapts a Kotlin block to the AndroidX insets listener interface. Each pass hands the block the
 * view, the insets and the padding captured when the listener was made.
 */
package ui.insets;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final Function3 block;
    /**
     * This rectangle is never updated, so blocks can add insets to it without adding them up
     * across passes.
     */
    public final Rect initialPadding;

    public InsetsListener(Function3 function3, Rect rect) {
        this.block = function3;
        this.initialPadding = rect;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Function3 function3 = this.block;
        Rect rect = this.initialPadding;
        Intrinsics.checkNotNullParameter(function3, "$block");
        Intrinsics.checkNotNullParameter(rect, "$initialPadding");
        Intrinsics.checkNotNullParameter(view, "v");
        // The block's return value becomes the listener's result, so the block decides which
        // insets, if any, pass on to children.
        return (WindowInsetsCompat) function3.invoke(view, windowInsetsCompat, rect);
    }
}
