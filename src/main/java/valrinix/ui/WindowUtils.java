package valrinix.ui;

import android.view.Window;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowInsetsControllerCompat;

/** Window helpers for the status bar. */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** Dark status bar icons over a light status bar colour, light ones over a dark one. */
    public static void updateStatusBarAppearance(Window window) {
        boolean light = ColorUtils.calculateLuminance(window.getStatusBarColor() | 0xFF000000) > 0.5;
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
