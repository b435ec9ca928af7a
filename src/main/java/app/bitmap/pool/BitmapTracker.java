/*
 * Declares tracking of bitmaps, recording mutability when a bitmap is tracked.
 */
package app.bitmap.pool;

import android.graphics.Bitmap;

public interface BitmapTracker {
    boolean isTracked(Bitmap bitmap);

    void trackBitmap(Bitmap bitmap, boolean mutable);

    void untrackBitmap(Bitmap bitmap);
}
