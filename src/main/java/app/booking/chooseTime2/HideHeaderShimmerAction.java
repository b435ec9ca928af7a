/*
 * Hides only the description shimmer of the times header. TimesHeaderDelegateBinder runs it on
 * detach, and the date shimmer is left as the last bind set it.
 */
package app.booking.chooseTime2;

import binding.TimesHeaderBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class HideHeaderShimmerAction extends Lambda<Unit> implements Function0<Unit> {
    public final AdapterDelegateViewBindingViewHolder<BookingChooseTimeTimesHeaderItem, TimesHeaderBinding> holder;

    public HideHeaderShimmerAction(AdapterDelegateViewBindingViewHolder<BookingChooseTimeTimesHeaderItem, TimesHeaderBinding> adapterViewBinding) {
        super(0);
        this.holder = adapterViewBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        // A later bind shows this shimmer again if the description is still null.
        this.holder.getBinding().descriptionShimmer.hideShimmer();
    }
}
