/*
 * Wires a taxes-and-fees holder once. The minimized text and the chevron share one ClickDispatcher
 * built with the holder and code 12, so a tap on either runs the same listener. The fees label and
 * the info icon both report to the same view callback. The icon uses DelegateClickListener with
 * code 2, which hands the icon view to the callback. FeesRenderer is then registered to fill in
 * the values on every bind.
 */
package app.booking.thankyou2;

import android.view.View;

import app.binding3.TaxesAndFeesBinding;
import app.booking.chooselocation2.DelegateClickListener;
import app.pelvonia.ClickDispatcher;
import app.search.locations.FeeInfoClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeesDelegateBinding extends Lambda implements Function1 {
    public final Function1<View, Unit> clickHandler;

    public FeesDelegateBinding(Function1<View, Unit> NearbyClickedCallback) {
        super(1);
        this.clickHandler = NearbyClickedCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder AdapterViewBinding = (AdapterDelegateViewBindingViewHolder)obj;
        Intrinsics.checkNotNullParameter(AdapterViewBinding, "$this$adapterDelegateViewBinding");
        // Built once and set on both minimized views below, so the two views stay on the same
        // listener.
        ClickDispatcher toggleListener = new ClickDispatcher(AdapterViewBinding, 12);
        ((TaxesAndFeesBinding)AdapterViewBinding.getBinding()).minimizedTextView.setOnClickListener(toggleListener);
        ((TaxesAndFeesBinding)AdapterViewBinding.getBinding()).minimizedChevronIcon.setOnClickListener(toggleListener);
        View labelView = ((TaxesAndFeesBinding)AdapterViewBinding.getBinding()).feesLabelText;
        Function1<View, Unit> labelHandler = this.clickHandler;
        // The label's listener gets the holder and code 3 along with the shared callback.
        labelView.setOnClickListener(new FeeInfoClickListener(labelHandler, AdapterViewBinding, 3));
        View iconView = ((TaxesAndFeesBinding)AdapterViewBinding.getBinding()).feesInfoIcon;
        Function1<View, Unit> iconHandler = this.clickHandler;
        // Code 2 reaches DelegateClickListener's fee-icon branch, which needs this holder's
        // binding to be a TaxesAndFeesBinding.
        iconView.setOnClickListener(new DelegateClickListener(iconHandler, AdapterViewBinding, 2));
        // The renderer reads the holder's item each time it runs, so a recycled row shows the
        // values of its new item.
        AdapterViewBinding.bind(new FeesRenderer(AdapterViewBinding));
        return Unit.INSTANCE;
    }
}
