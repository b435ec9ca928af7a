/*
 * Pairs a FrameLayout root with a shimmer layout, with fields and getRoot shaped like
 * ShimmerFrameBinding2. No view lookup happens here, so the caller supplies both views.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import com.privovik.squireui.indicators.SquireShimmerLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShimmerFrameContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final SquireShimmerLayout shimmer;

    public ShimmerFrameContainerBinding(@NonNull FrameLayout root, @NonNull SquireShimmerLayout shimmer) {
        this.root = root;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
