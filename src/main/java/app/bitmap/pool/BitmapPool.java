/*
 * Declares a bitmap pool that creates, fetches, returns and trims bitmaps; DEFAULT_VALUE is set to
 * 0 through initDefaultValue.
 */
package app.bitmap.pool;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimMemory(int level);

    static final int DEFAULT_VALUE = initDefaultValue();

    static int initDefaultValue() {
        return 0;
    }
}
