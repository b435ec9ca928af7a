/*
 * Holds a start and an end shimmer layout as a view binding without a container. getRoot returns
 * startShimmer, so endShimmer is reached only through its own field.
 */
package app.binding3;

import android.view.View;

import com.privovik.squireui.indicators.SquireShimmerLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShimmerTwinBinding implements ViewBinding {
    @NonNull
    public final SquireShimmerLayout startShimmer;

    @NonNull
    public final SquireShimmerLayout endShimmer;

    public ShimmerTwinBinding(@NonNull SquireShimmerLayout startShimmer, @NonNull SquireShimmerLayout endShimmer) {
        this.startShimmer = startShimmer;
        this.endShimmer = endShimmer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return startShimmer;
    }
}
