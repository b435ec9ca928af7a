/*
 * Click listener for one predefined tip option. If the custom tip view is in its Editing state,
 * the click cancels that edit: the view is cleared and the owner rebinds from the stored tip info.
 * Otherwise the predefined tip is reported through the owner's onTipSelected.
 */
package app.booking.cart;

import android.view.View;

import app.booking.tip.CustomTipView;
import com.privovik.squire.data.features.tips.Tip;
import com.privovik.squire.screens.booking_flow_v3.booking.data.TipInfo;

import kotlin.jvm.internal.Intrinsics;

public final class TipOptionClickListener implements View.OnClickListener {
    public final CustomTipView customTipsView;
    public final TipSelector owner;
    public final TipInfo tipInfo;
    public final Tip.Predefined predefinedTip;

    public TipOptionClickListener(CustomTipView customTipView, TipSelector tipSelector, TipInfo tipInfo, Tip.Predefined predefined) {
        this.customTipsView = customTipView;
        this.owner = tipSelector;
        this.tipInfo = tipInfo;
        this.predefinedTip = predefined;
    }

    @Override
    public final void onClick(View view) {
        CustomTipView customTipView = this.customTipsView;
        TipSelector tipSelector = this.owner;
        TipInfo tipInfo = this.tipInfo;
        Tip.Predefined predefined = this.predefinedTip;
        Intrinsics.checkNotNullParameter(customTipView, "$customTipsView");
        Intrinsics.checkNotNullParameter(tipSelector, "this$0");
        Intrinsics.checkNotNullParameter(tipInfo, "$tipInfo");
        Intrinsics.checkNotNullParameter(predefined, "$predefinedTip");
        // The editing check comes first, so a click made while a custom amount is being edited
        // only discards that entry and does not also select the predefined tip in the same step.
        if (Intrinsics.areEqual(customTipView.getState(), CustomTipView.TipState.Editing.INSTANCE)) {
            customTipView.clear();
            tipSelector.bindTipInfo(tipInfo);
            return;
        }
        tipSelector.onTipSelected.invoke(predefined);
    }
}
