/*
 * One click listener serves three screens, chosen by kind: the add-tip close button, the booking
 * edit button and time-slot items. The target and owner fields hold whatever the chosen branch
 * casts them to. The creator must pair each kind with matching objects, or the click throws
 * ClassCastException.
 */
package app.addtip;

import android.content.Context;
import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.binding3.AddTipBinding;
import app.binding3.BookingBinding;
import app.booking.AccountScreen;
import app.booking.MainFlowView;
import app.booking.chooseTime2.TimeSlotItem;

import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.squireui.buttons.CloseButton;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;
    public final Object owner;

    public DelegatingClickListener(Object target, int kind, Object owner) {
        this.target = target;
        this.kind = kind;
        this.owner = owner;
    }



    @Override
    public void onClick(View view) {
        // Any kind other than 0 or 1 takes the default branch.
        switch (this.kind) {
            case 0: {
                AddTipBinding addTipBinding = (AddTipBinding) this.target;
                TipSelectionView tipSelectionView3 = (TipSelectionView) this.owner;
                Intrinsics.checkNotNullParameter(addTipBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(tipSelectionView3, "this$0");
                Context context = CommonUtilsKt.getContext(addTipBinding);
                CloseButton closeButton = addTipBinding.closeButton;
                Intrinsics.checkNotNullExpressionValue(closeButton, "closeButton");
                // Collapse happens only when hideKeyboard returns false; otherwise the tap ends
                // after the keyboard call.
                if (!CommonUtilsKt.hideKeyboard(context, closeButton)) {
                    tipSelectionView3.collapse();
                }
                return;
            }
            case 1: {
                BookingBinding bookingBinding = (BookingBinding) this.target;
                MainFlowView mainFlowView = (MainFlowView) this.owner;
                Intrinsics.checkNotNullParameter(bookingBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(mainFlowView, "this$0");
                // The submit button is reset to Idle before the Edit action is sent.
                bookingBinding.submitButton.setState(com.privovik.squireui.buttons.PrimaryButton.PrimaryButtonState.Idle);
                mainFlowView.events.accept(AccountScreen.Action.Edit.INSTANCE);
                return;
            }
            default: {
                Function2 biFunction = (Function2) this.target;
                AdapterDelegateViewBindingViewHolder adapterViewBinding = (AdapterDelegateViewBindingViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(biFunction, "$onTimeClicked");
                Intrinsics.checkNotNullParameter(adapterViewBinding, "$this_adapterDelegateViewBinding");
                // The item is read from the holder at click time, giving the date and the time
                // slot's time as the two arguments.
                biFunction.invoke(((TimeSlotItem) adapterViewBinding.getItem()).date, ((TimeSlotItem) adapterViewBinding.getItem()).timeSlot.getTime());
                return;
            }
        }
    }
}
