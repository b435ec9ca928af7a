/*
 * Function that forwards a boolean to the owner's setExpanded, expanding or collapsing the tip
 * layout together with the custom tip view.
 */
package app.booking.cart;

import android.widget.LinearLayout;

import app.booking.tip.CustomTipView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TipVisibilityToggle extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final CustomTipView customTipsView;
    public final TipSelector owner;
    public final LinearLayout layout;
    /**
     * Passed on unchanged on every call, whether the layout is expanding or collapsing.
     */
    public final Function0<Unit> onDone;

    public TipVisibilityToggle(LinearLayout linearLayout, TipSelector tipSelector, CustomTipView customTipView, Function0<Unit> tipExpandCallback) {
        super(1);
        this.owner = tipSelector;
        this.customTipsView = customTipView;
        this.layout = linearLayout;
        this.onDone = tipExpandCallback;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        // Unboxing a null Boolean throws NullPointerException, so callers must pass true or false.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.owner.setExpanded(this.customTipsView, this.layout, booleanValue, this.onDone);
        return Unit.INSTANCE;
    }
}
