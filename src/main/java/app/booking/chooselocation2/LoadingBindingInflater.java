/*
 * Inflates the loading placeholder row and wraps its root FrameLayout and shimmer layout in a
 * ShimmerFrameContainerBinding. Before wrapping, it checks that the layout has each expected
 * child, in this order: shimmer, shop address, alias, directions, name, thumbnail, small divider.
 * The first missing child stops the checks and raises a NullPointerException that names that
 * view's resource.
 */
package app.booking.chooselocation2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding3.ShimmerFrameContainerBinding;
import app.compat.ViewBindingFinder;
import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;
import com.google.android.material.textview.MaterialTextView;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingBindingInflater extends Lambda<ShimmerFrameContainerBinding> implements Function2<LayoutInflater, ViewGroup, ShimmerFrameContainerBinding> {

    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final LoadingBindingInflater INSTANCE = new LoadingBindingInflater();

    public LoadingBindingInflater() {
        super(2);
    }

    @Override
    public final ShimmerFrameContainerBinding invoke(LayoutInflater inflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // With attachToRoot false, the parent only supplies layout parameters and the returned
        // view is the row itself.
        View viewInflate = inflater.inflate(R.layout.item_booking_choose_location_loading, root, false);
        // Every child view must exist; i tracks the one that is checked.
        int i = R.id.shimmer;
        // Only the shimmer view is kept; the other lookups just prove that those views exist.
        SquireShimmerLayout squireShimmerLayout = (SquireShimmerLayout) ViewBindingFinder.findChildView(R.id.shimmer, viewInflate);
        if (squireShimmerLayout != null) {
            i = R.id.shopAddress;
            if (((MaterialTextView) ViewBindingFinder.findChildView(R.id.shopAddress, viewInflate)) != null) {
                i = R.id.shopAlias;
                if (((MaterialTextView) ViewBindingFinder.findChildView(R.id.shopAlias, viewInflate)) != null) {
                    i = R.id.shopDirections;
                    if (((MaterialTextView) ViewBindingFinder.findChildView(R.id.shopDirections, viewInflate)) != null) {
                        i = R.id.shopName;
                        if (((MaterialTextView) ViewBindingFinder.findChildView(R.id.shopName, viewInflate)) != null) {
                            i = R.id.shopThumbnail;
                            if (((AppCompatImageView) ViewBindingFinder.findChildView(R.id.shopThumbnail, viewInflate)) != null) {
                                i = R.id.smallDivider;
                                if (ViewBindingFinder.findChildView(R.id.smallDivider, viewInflate) != null) {
                                    // The layout's root must be a FrameLayout, or this cast throws
                                    // ClassCastException.
                                    return new ShimmerFrameContainerBinding((FrameLayout) viewInflate, squireShimmerLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID set just before the failed check, so a layout without shopAlias, for
        // example, reports shopAlias's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
