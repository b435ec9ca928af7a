/*
 * A single shared BitmapTracker that keeps no state; each method only rejects a null bitmap
 * through the Kotlin null check, and isTracked always answers false.
 */
package app.bitmap.pool;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpBitmapTracker implements BitmapTracker {

    /**
     * One instance is enough because the class holds no fields and every call behaves the same.
     */
    public static final NoOpBitmapTracker INSTANCE = new NoOpBitmapTracker();

    @Override // app.bitmap.pool.BitmapTracker
    public void trackBitmap(Bitmap bitmap, boolean mutable) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
    }

    @Override // app.bitmap.pool.BitmapTracker
    public boolean isTracked(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        return false;
    }

    @Override // app.bitmap.pool.BitmapTracker
    public void untrackBitmap(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
    }
}
