/*
 * Holds a FrameLayout root and one shimmer layout as a view binding. Both come through the
 * constructor, and getRoot returns the frame, so the shimmer is reached only through its field.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import com.privovik.squireui.indicators.SquireShimmerLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShimmerFrameBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final SquireShimmerLayout shimmer;

    public ShimmerFrameBinding2(@NonNull FrameLayout root, @NonNull SquireShimmerLayout shimmer) {
        this.root = root;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
