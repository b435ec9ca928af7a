/*
 * Entry points for fitting views to window insets. applyInsets chooses a bottom-insets handler
 * from the config's behavior; the default and legacy variants call it with fixed configs.
 * applyInsetsListener installs a raw listener that sees the view's padding as it was when the
 * listener was set. When the view is not yet attached, the insets request is deferred until it is.
 * Callers are passed the shared EmptyInsetsCallback, so they get no update notifications.
 */
package ui.insets;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.insets.DefaultBottomInsets;
import app.insets.FocusAwareBottomInsets;
import app.insets.MaxBottomInsets;
import app.insets.PaddedBottomInsets;
import app.insets.TranslatingBottomInsets;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsHelper {
    /** Hands the view, its insets and its padding as first laid out to block at each insets pass. */
    @SuppressWarnings("unchecked")
    public static void doOnApplyInsets(View view, Function3 block) {
        DoOnApplyWindowInsetsKt.doOnApplyWindowInsets(view, (Function3<? super View, ? super WindowInsetsCompat, ? super Rect, ? extends WindowInsetsCompat>) block);
    }

    public static final void applyDefaultInsets(ViewGroup viewGroup) {
        BottomInsetsConfig.Companion.getClass();
        // A null first argument means no right-gap setting, and the bottom uses the Default
        // config.
        applyInsets(viewGroup, new InsetsConfig(null, BottomInsetsConfig.Default));
    }

    public static void applyInsets(View view, InsetsConfig insetsConfig) {
        // Every handler created below receives this no-op callback.
        EmptyInsetsCallback emptyInsetsCallback = EmptyInsetsCallback.INSTANCE;
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(insetsConfig, "insetsConfig");
        Intrinsics.checkNotNullParameter(emptyInsetsCallback, "onInsetsUpdated");
        BottomInsetsConfig bottom = insetsConfig.bottom;
        BottomInsetsConfig.Behavior position = bottom != null ? bottom.behavior : null;
        // Without a bottom position the default behaviour applies
        if (position == null) {
            new DefaultBottomInsets(view, insetsConfig, emptyInsetsCallback);
            return;
        }
        // The null case has to be handled before this switch, because switching on a null enum
        // throws NullPointerException.
        switch (position) {
            case TRANSLATING:
                // Each handler is constructed only for its effect, and the instance is not kept.
                new TranslatingBottomInsets(view, insetsConfig, emptyInsetsCallback);
                return;
            case PADDED:
                new PaddedBottomInsets(view, insetsConfig, emptyInsetsCallback);
                return;
            case FOCUS_AWARE:
                new FocusAwareBottomInsets(view, insetsConfig, emptyInsetsCallback);
                return;
            case MAX:
                new MaxBottomInsets(view, insetsConfig, emptyInsetsCallback);
                return;
            default:
                new DefaultBottomInsets(view, insetsConfig, emptyInsetsCallback);
                return;
        }
    }

    public static final void applyLegacyInsets(ViewGroup viewGroup) {
        // With a null bottom config, applyInsets takes the default-behavior path, and only the
        // right gap differs from applyDefaultInsets.
        applyInsets(viewGroup, new InsetsConfig(RightGap.Enabled, null));
    }

    public static final void applyInsetsListener(View view,
            Function3<? super View, ? super WindowInsetsCompat, ? super Rect, ? extends WindowInsetsCompat> function3) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The padding is captured once here, so every later pass sees this original padding rather
        // than padding a block applied earlier.
        InsetsListener insetsListener = new InsetsListener(function3, new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
        // requestApplyInsets has an effect only on an attached view, so an unattached view waits
        // for AttachStateListener to request the pass after attaching.
        if (view.isAttachedToWindow()) {
            ViewCompat.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new AttachStateListener());
        }
    }
}
