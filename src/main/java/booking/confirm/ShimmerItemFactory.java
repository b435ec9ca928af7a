/*
 * Inflates the payment-method loading row and wraps it in a DualShimmerBinding.
 */
package booking.confirm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding3.DualShimmerBinding;
import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShimmerItemFactory extends Lambda<DualShimmerBinding> implements Function2<LayoutInflater, ViewGroup, DualShimmerBinding> {
    public static final ShimmerItemFactory INSTANCE = new ShimmerItemFactory();

    public ShimmerItemFactory() {
        super(2);
    }

    @Override
    public final DualShimmerBinding invoke(LayoutInflater inflater, ViewGroup root) {
        View rootView = inflater.inflate(R.layout.item_booking_confirm_payment_method_loading, root, false);
        // Throws NullPointerException with the message "rootView" if inflation yields no view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root is itself the shimmer layout; a root of another type fails this cast.
        SquireShimmerLayout shimmerLayout = (SquireShimmerLayout) rootView;
        // The same view is passed for both constructor arguments, so both refer to one shimmer
        // layout.
        return new DualShimmerBinding(shimmerLayout, shimmerLayout);
    }
}
