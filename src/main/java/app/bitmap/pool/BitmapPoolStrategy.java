/*
 * Declares a strategy that keys bitmaps by string, stores them, fetches by size and config, and
 * removes a last entry.
 */
package app.bitmap.pool;

import android.graphics.Bitmap;

public interface BitmapPoolStrategy {
    Bitmap get(int width, int height, Bitmap.Config config);

    String keyOf(Bitmap bitmap);

    String makeKey(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    Bitmap removeLast();
}
