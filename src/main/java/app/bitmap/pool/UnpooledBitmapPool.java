/*
 * Implements BitmapPool with no reuse: get always allocates a new bitmap through createBitmap, put
 * recycles the bitmap immediately, and trimMemory does nothing because nothing is held.
 */
package app.bitmap.pool;

import android.graphics.Bitmap;

import bitmaps.BitmapConfigs;

import kotlin.jvm.internal.Intrinsics;

public final class UnpooledBitmapPool implements BitmapPool {

    @Override // app.bitmap.pool.BitmapPool
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // Hardware configs are rejected because Bitmap.createBitmap yields a mutable bitmap, which
        // cannot be hardware-backed.
        if (!BitmapConfigs.isHardware(config)) {
            return Bitmap.createBitmap(width, height, config);
        }
        throw new IllegalArgumentException("Cannot create a mutable hardware bitmap.".toString());
    }

    @Override // app.bitmap.pool.BitmapPool
    public void trimMemory(int level) {
    }

    @Override // app.bitmap.pool.BitmapPool
    public void put(Bitmap bitmap) {
        // Recycling frees the pixel memory, so the caller must not use the bitmap after put.
        bitmap.recycle();
    }

    @Override // app.bitmap.pool.BitmapPool
    public Bitmap get(int width, int height, Bitmap.Config config) {
        Intrinsics.checkNotNullParameter(config, "config");
        return createBitmap(width, height, config);
    }
}
