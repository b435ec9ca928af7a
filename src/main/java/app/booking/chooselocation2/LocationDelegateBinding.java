package app.booking.chooselocation2;

import ky.Unit;
import vy.Function1;
import wu.AdapterDelegateViewBindingViewHolder;
import wy.Intrinsics;
import wy.Lambda;

/**
 * Sets up one holder by handing ShowShimmerAction2 to c and HideShimmerAction2 to d; both close
 * over that same holder instance.
 */
public final class LocationDelegateBinding extends Lambda implements Function1 {
    public static final LocationDelegateBinding INSTANCE = new LocationDelegateBinding();

    public LocationDelegateBinding() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder AdapterViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.f(AdapterViewBinding, "$this$adapterDelegateViewBinding");
        AdapterViewBinding.c(new ShowShimmerAction2(AdapterViewBinding));
        AdapterViewBinding.d(new HideShimmerAction2(AdapterViewBinding));
        return Unit.a;
    }
}
