/*
 * Handles clicks for several screens: kind chooses the screen, and first and second hold the two
 * objects each handler needs. Kinds 0 and 1 first call hideKeyboard and send a dismiss or back
 * signal only when it returns false. Kind 3 reports a selected list item, and kind 5 sends an
 * agreement message to a fragment. Both held objects are cast to the types the kind expects, so a
 * mismatched pair throws ClassCastException.
 */
package app.requiredinfo;

import android.view.View;

import app.binding3.RequiredInformationViews;
import app.binding3.SignInEmailBinding;




import app.recurring.selection.PeriodViewHolder;
import app.recurring.selection.SimpleTextItem;

import app.signin.flow.VerificationCodeContract;
import app.signin.flow.VerificationScreen;

import com.privovik.common.presentation.fragments.EffektFragment;
import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment;
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPrompt;



import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    /**
     * Set once along with first; the constructor takes its arguments as first object, kind, second
     * object, which differs from the field order.
     */
    public final Object second;

    public ClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RequiredInformationViews requiredInformationViews = (RequiredInformationViews) this.first;
                RequiredInformationScreen requiredInformationScreen = (RequiredInformationScreen) this.second;
                Intrinsics.checkNotNullParameter(requiredInformationViews, "$this_apply");
                Intrinsics.checkNotNullParameter(requiredInformationScreen, "this$0");
                // When hideKeyboard returns true, the click does nothing further; the Dismiss wish
                // reaches the relay only on a false result.
                if (!CommonUtilsKt.hideKeyboard(CommonUtilsKt.getRootContext(requiredInformationViews), view)) {
                    requiredInformationScreen.relay.accept(RequiredInformationFeature.Wish.Dismiss.INSTANCE);
                    return;
                }
                return;
            case 1:
                SignInEmailBinding signInEmailBinding = (SignInEmailBinding) this.first;
                VerificationScreen verificationScreen = (VerificationScreen) this.second;
                Intrinsics.checkNotNullParameter(signInEmailBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(verificationScreen, "this$0");
                // Unlike kind 0, which passes the clicked view, this branch passes the binding's
                // input field to hideKeyboard.
                if (!CommonUtilsKt.hideKeyboard(CommonUtilsKt.getRootContext(signInEmailBinding), signInEmailBinding.inputField.getInput())) {
                    verificationScreen.viewModelRelay.accept(VerificationCodeContract.Action.Back.INSTANCE);
                    return;
                }
                return;
            case 3:
                PeriodViewHolder periodViewHolder = (PeriodViewHolder) this.first;
                SimpleTextItem simpleTextItem = (SimpleTextItem) this.second;
                Intrinsics.checkNotNullParameter(periodViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(simpleTextItem, "$item");
                // The reported item is the one captured when the listener was created, not
                // anything read from the clicked view.
                periodViewHolder.selectedListener.onSelected(simpleTextItem);
                return;
            case 5:
                // Held under the EffektFragment type, but the object must be a
                // BookingDorteRaFragment for the cast to pass.
                EffektFragment bookingDorteRaFragment = (BookingDorteRaFragment) this.first;
                AgreementPrompt agreementPrompt = (AgreementPrompt) this.second;
                BookingDorteRaFragment.Companion companion = BookingDorteRaFragment.Companion;
                Intrinsics.checkNotNullParameter(bookingDorteRaFragment, "this$0");
                Intrinsics.checkNotNullParameter(agreementPrompt, "$prompt");
                // The prompt captured at construction is dispatched as agreed; the clicked view is
                // ignored.
                bookingDorteRaFragment.dispatch(new BookingDorteRa.Msg.OnPromptAgreed(agreementPrompt));
                return;
            // The calendar, account and expandable-list screens handle these clicks themselves,
            // and the SDKs' own handlers that the build merged in here are left to the SDKs.
            default:
                return;
        }
    }
}
