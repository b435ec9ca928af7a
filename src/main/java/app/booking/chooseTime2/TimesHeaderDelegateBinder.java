/*
 * Sets up each times-header holder once, when it is created. HideHeaderShimmerAction is registered
 * for detach, and BindTimesHeaderAction is registered for every bind, where the date and
 * description shimmers are shown or hidden according to the item's texts.
 */
package app.booking.chooseTime2;

import binding.TimesHeaderBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class TimesHeaderDelegateBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<BookingChooseTimeTimesHeaderItem, TimesHeaderBinding>, Unit> {
    public static final TimesHeaderDelegateBinder instance = new TimesHeaderDelegateBinder();

    public TimesHeaderDelegateBinder() {
        super(1);
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<BookingChooseTimeTimesHeaderItem, TimesHeaderBinding> adapterViewBinding) {
        Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        // Only the description shimmer is hidden on detach, and no attach step is registered, so
        // shimmers are shown again only through a bind.
        adapterViewBinding.onViewDetachedFromWindow(new HideHeaderShimmerAction(adapterViewBinding));
        adapterViewBinding.bind(new BindTimesHeaderAction(adapterViewBinding));
        return Unit.INSTANCE;
    }
}
