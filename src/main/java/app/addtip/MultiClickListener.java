/*
 * Another kind-switched click listener. It covers tip selection, closing account creation, opening
 * an appointment, the booking edit button, a kind that does nothing and a challenge-screen button.
 * Each branch casts target and owner to its own types, so a listener built with mismatched objects
 * fails with ClassCastException on click. The booking branch repeats kind 1 of
 * DelegatingClickListener.
 */
package app.addtip;

import android.content.Context;
import android.view.View;

import app.appointments.list.AppointmentViewHolder;
import app.binding3.BookingBinding;
import app.booking.AccountScreen;
import app.booking.MainFlowView;
import app.auth.createaccount.CreateAccountView;
import listing.ListItem;

import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.entities.Appointment;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class MultiClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;
    public final Object owner;

    public MultiClickListener(Object target, int kind, Object owner) {
        this.target = target;
        this.kind = kind;
        this.owner = owner;
    }



    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The entry's key is the TipOption sent in SelectTip; the entry's value is not
                // read.
                TipSelectionView tipSelectionView = (TipSelectionView) this.target;
                Map.Entry entry = (Map.Entry) this.owner;
                Intrinsics.checkNotNullParameter(tipSelectionView, "this$0");
                Intrinsics.checkNotNullParameter(entry, "$entry");
                tipSelectionView.events.accept(new AddTipContract.AddTipAction.SelectTip((AddTipContract.TipOption) entry.getKey()));
                return;
            }
            case 1: {
                databinding.RibCreateAccountBinding createAccountBinding3 = (databinding.RibCreateAccountBinding) this.target;
                CreateAccountView createAccountView3 = (CreateAccountView) this.owner;
                Intrinsics.checkNotNullParameter(createAccountBinding3, "$this_apply");
                Intrinsics.checkNotNullParameter(createAccountView3, "this$0");
                Context context = CommonUtilsKt.getContext(createAccountBinding3);
                // Unlike the add-tip close, this branch passes the clicked view itself to
                // hideKeyboard, so a null view throws here.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Close is sent only when hideKeyboard returns false.
                if (!CommonUtilsKt.hideKeyboard(context, view)) {
                    createAccountView3.viewModelRelay.accept(CreateAccountFeature.Wish.Close.INSTANCE);
                    return;
                }
                return;
            }
            case 2: {
                ListItem.AppointmentItem appointmentItem = (ListItem.AppointmentItem) this.target;
                AppointmentViewHolder appointmentViewHolder = (AppointmentViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(appointmentItem, "$item");
                Intrinsics.checkNotNullParameter(appointmentViewHolder, "this$0");
                Appointment appointment = appointmentItem.appointment;
                // An item without an appointment is logged instead of forwarded, so the click
                // listener is never called with null.
                if (appointment != null) {
                    appointmentViewHolder.listener.onAppointmentClick(appointment);
                    return;
                } else {
                    AppLogger.logger.error("Appointment is null: %s", appointmentItem);
                    return;
                }
            }
            case 3: {
                BookingBinding bookingBinding = (BookingBinding) this.target;
                MainFlowView mainFlowView = (MainFlowView) this.owner;
                Intrinsics.checkNotNullParameter(bookingBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(mainFlowView, "this$0");
                bookingBinding.submitButton.setState(com.privovik.squireui.buttons.PrimaryButton.PrimaryButtonState.Idle);
                mainFlowView.events.accept(AccountScreen.Action.Edit.INSTANCE);
                return;
            }
            case 4: {
                // Kind 4 was a click in Intercom's image gallery, which the served SDK no longer
                // has; its own screens handle their clicks. The default kind forwards the view to
                // the challenge screen's static handler.
                return;
            }
            // Negative kinds and kinds above 4 land here; target must be a ThreeDS2Button and
            // owner a ChallengeActivity.
            default: {
                ChallengeActivity.onButtonClicked((ThreeDS2Button) this.target, (ChallengeActivity) this.owner, view);
                return;
            }
        }
    }
}
