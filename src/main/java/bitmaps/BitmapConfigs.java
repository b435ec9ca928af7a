package bitmaps;

import android.graphics.Bitmap;
import android.os.Build;

/** Checks on bitmap configs that pools share. */
public final class BitmapConfigs {
    private BitmapConfigs() {
    }

    /** A hardware bitmap lives in graphics memory only and can't be drawn into. */
    public static boolean isHardware(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }
}
