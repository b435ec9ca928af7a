/*
 * Fills the times header on each bind, handling the date and description texts separately. A null
 * text leaves its shimmer showing. A present text is resolved with the holder's context, and then
 * its shimmer is hidden. The date is always handled first, and a null description ends the bind
 * early.
 */
package app.booking.chooseTime2;

import android.widget.TextView;

import com.privovik.resources.Text;

import java.util.List;

import binding.TimesHeaderBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class BindTimesHeaderAction extends Lambda<Unit> implements Function1<List<?>, Unit> {
    public final AdapterDelegateViewBindingViewHolder<BookingChooseTimeTimesHeaderItem, TimesHeaderBinding> holder;

    public BindTimesHeaderAction(AdapterDelegateViewBindingViewHolder<BookingChooseTimeTimesHeaderItem, TimesHeaderBinding> adapterViewBinding) {
        super(1);
        this.holder = adapterViewBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<?> list) {
        invoke2(list);
        return Unit.INSTANCE;
    }

    public final void invoke2(List<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TimesHeaderBinding timesHeaderBinding = this.holder.getBinding();
        Text dateText = this.holder.getItem().dateText;
        CharSequence resolvedDescription = null;
        // Texts still being loaded show a shimmer instead
        if (dateText == null) {
            timesHeaderBinding.dateShimmer.showShimmer(true);
        } else {
            TextView textView = timesHeaderBinding.date;
            // The text is set before the shimmer is hidden, so the revealed view already shows the
            // new date.
            textView.setText(dateText.resolve(this.holder.getContext()));
            timesHeaderBinding.dateShimmer.hideShimmer();
        }
        if (this.holder.getItem().descriptionText == null) {
            timesHeaderBinding.descriptionShimmer.showShimmer(true);
            // Returning here skips the description text, so anything added after this point would
            // not run while the description is null.
            return;
        }
        timesHeaderBinding.descriptionShimmer.hideShimmer();
        TextView textView2 = timesHeaderBinding.description;
        Text descriptionText = this.holder.getItem().descriptionText;
        // descriptionText is final and was just found non-null, so this branch always resolves it.
        if (descriptionText != null) {
            resolvedDescription = descriptionText.resolve(this.holder.getContext());
        }
        textView2.setText(resolvedDescription);
    }
}
