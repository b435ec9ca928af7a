/*
 * Shows, refreshes or hides the cart's tip section each time a BookingOrderSelection arrives. A
 * null selection, a selection whose tip is not applicable, or a missing TipInfo hides the
 * TipSelector. Otherwise the selector's container gets a layout transition the first time. The
 * info row and tip views are rebound only when the TipInfo differs from the one last stored on the
 * selector. That stored TipInfo lets repeated equal emissions skip rebinding.
 */
package com.privovik.squire.screens.booking_flow_v3.cart;

import android.animation.LayoutTransition;
import android.view.ViewGroup;

import com.privovik.SquireHobokenHair.R;
import com.privovik.resources.Text;
import com.privovik.squire.data.features.tips.Tip;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import com.privovik.squire.screens.booking_flow_v3.booking.data.TipInfo;

import app.booking.cart.TipSelector;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding3.RowTitleValueBinding;

import money.TipAmount;

public final class UpdateTipSection extends Lambda<Unit> implements Function1<BookingOrderSelection, Unit> {
    public final BookingCartBottomSheetFragment this$0;

    @Override
    public final Unit invoke(BookingOrderSelection bookingOrderSelection) {
        Unit unit;
        if (bookingOrderSelection == null) {
            // The controller is cast to TipSelector: a null controller fails at checkNotNull, and
            // a controller of another type fails the cast.
            TipSelector tipSelector = (TipSelector) this.this$0.getTipViewsController();
            Intrinsics.checkNotNull(tipSelector);
            tipSelector.hide();
            unit = Unit.INSTANCE;
        } else {
            TipSelector tipSelector2 = (TipSelector) this.this$0.getTipViewsController();
            Intrinsics.checkNotNull(tipSelector2);
            TipInfo tipInfo = bookingOrderSelection.getTipInfo();
            // Both conditions are needed: an applicable tip without TipInfo is hidden just like a
            // tip that is not applicable.
            if (bookingOrderSelection.getTipApplicable() && tipInfo != null) {
                // The transition is installed only while none is set, so later emissions keep the
                // first one. It animates container changes over 200 ms without animating parent
                // layouts.
                if (tipSelector2.tipChangeContainer.getLayoutTransition() == null) {
                    ViewGroup viewGroup = tipSelector2.tipChangeContainer;
                    LayoutTransition layoutTransition = new LayoutTransition();
                    layoutTransition.setAnimateParentHierarchy(false);
                    layoutTransition.setDuration(200L);
                    viewGroup.setLayoutTransition(layoutTransition);
                }
                // areEqual accepts a null stored value. Because null never equals the non-null
                // tipInfo, that case always rebinds.
                if (!Intrinsics.areEqual(tipSelector2.tipInfo, tipInfo)) {
                    Tip selectedTip = tipInfo.getSelectedTip();
                    Function3<RowTitleValueBinding, Text, Text, Unit> function3 = tipSelector2.renderRow;
                    RowTitleValueBinding rowTitleValueBinding = tipSelector2.tipInfoContainer;
                    Text.ResText resText = new Text.ResText(R.string.booking_cart_tip, null);
                    Text.PlainText text = null;
                    // With no selected tip the value text stays null. A Custom or Predefined tip
                    // with a non-null amount shows that amount formatted. A null amount leaves the
                    // value null, and any other Tip subtype throws NoWhenBranchMatchedException.
                    if (selectedTip != null) {
                        if (selectedTip instanceof Tip.Custom) {
                            TipAmount customTipAmount = ((Tip.Custom) selectedTip).getAmount();
                            if (customTipAmount != null) {
                                text = new Text.PlainText(customTipAmount.format());
                            }
                        } else if (selectedTip instanceof Tip.Predefined) {
                            TipAmount predefinedTipAmount = ((Tip.Predefined) selectedTip).getAmount();
                            if (predefinedTipAmount != null) {
                                text = new Text.PlainText(predefinedTipAmount.format());
                            }
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    // renderRow gets the row, the booking_cart_tip string resource and the amount
                    // text. bindTipInfo then updates the selector's own views from the new
                    // TipInfo.
                    function3.invoke(rowTitleValueBinding, resText, text);
                    tipSelector2.bindTipInfo(tipInfo);
                }
                // This is assigned after the comparison on every applicable emission, so the next
                // call compares against the latest TipInfo.
                tipSelector2.tipInfo = tipInfo;
            } else {
                tipSelector2.hide();
            }
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    public UpdateTipSection(BookingCartBottomSheetFragment bookingCartBottomSheetFragment) {
        super(1);
        this.this$0 = bookingCartBottomSheetFragment;
    }
}
