/*
 * Puts the custom tip view into editing mode, and asks the owner to expand the tip layout only
 * when the view was not already editing, passing the done callback along.
 */
package app.booking.cart;

import android.widget.LinearLayout;

import app.booking.tip.CustomTipView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TipSelectionRunnable extends Lambda<Unit> implements Function0<Unit> {
    public final CustomTipView customTipsView;
    public final LinearLayout layout;
    public final Function0<Unit> onDone;
    public final TipSelector owner;

    public TipSelectionRunnable(LinearLayout linearLayout, TipSelector tipSelector, CustomTipView customTipView, Function0<Unit> tipExpandCallback) {
        super(0);
        this.customTipsView = customTipView;
        this.owner = tipSelector;
        this.layout = linearLayout;
        this.onDone = tipExpandCallback;
    }

    @Override
    public final Unit invoke() {
        boolean wasNotEditing;
        // The Editing check is made before startEditing runs. A call made while already editing
        // therefore still calls startEditing, but does not expand the layout a second time.
        if (!Intrinsics.areEqual(this.customTipsView.getState(), CustomTipView.TipState.Editing.INSTANCE)) {
            wasNotEditing = true;
        } else {
            wasNotEditing = false;
        }
        this.customTipsView.startEditing();
        if (wasNotEditing) {
            this.owner.setExpanded(this.customTipsView, this.layout, true, this.onDone);
        }
        return Unit.INSTANCE;
    }
}
