/*
 * Handles an amount entered in the custom tip view. A null amount only hides the keyboard.
 * Otherwise the amount becomes a Tip.Custom, or null for zero, which is passed to the owner's
 * onTipSelected unless it equals the tip already chosen.
 */
package app.booking.cart;

import app.booking.tip.CustomTipView;
import com.privovik.squire.data.features.tips.Tip;

import money.TipAmount;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomTipSelectionHandler extends Lambda<Unit> implements Function1<TipAmount, Unit> {
    public final CustomTipView customTipsView;
    public final Tip tip;
    public final TipSelector owner;

    public CustomTipSelectionHandler(CustomTipView customTipView, Tip tip, TipSelector tipSelector) {
        super(1);
        this.customTipsView = customTipView;
        this.tip = tip;
        this.owner = tipSelector;
    }

    @Override
    public final Unit invoke(TipAmount obj) {
        TipAmount tipAmount = (TipAmount) obj;
        if (tipAmount == null) {
            this.customTipsView.hideKeyboard();
        } else {
            long amount = tipAmount.getValue();
            // A zero amount selects no custom tip.
            Tip.Custom customTip = null;
            if (amount != 0L) {
                customTip = new Tip.Custom(tipAmount, null);
            }
            Tip tip2 = this.tip;
            // When the current tip is a custom tip equal to the new one, only the keyboard closes
            // and no selection fires. A zero amount yields null, which does not equal a current
            // custom tip, so it reaches onTipSelected as null.
            if (tip2 instanceof Tip.Custom && Intrinsics.areEqual(tip2, customTip)) {
                this.customTipsView.hideKeyboard();
            } else {
                this.owner.onTipSelected.invoke(customTip);
            }
        }
        return Unit.INSTANCE;
    }
}
