/*
 * Lets one OnClickListener class serve many screens. The int type picks a branch, and the branch
 * casts target to the type it expects and sends that object an event, a submit, a dismiss or a
 * plain call. The pairing of type and target is checked only when the click happens: a mismatch
 * throws ClassCastException there, and a null target fails the not-null check.
 */
package app.auth.flow;

import android.content.Context;
import android.view.View;

import com.privovik.common.presentation.fragments.EffektFragment;
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment2;
import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.squire.ribs.auth_flow.auth_home.feature.AuthHomeFeature;
import com.privovik.squire.ribs.booking_flow.recurring_selection.feature.LanmeTecFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlockFragment;
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfoFragment;
import com.privovik.squire.screens.permissions.FlagshipPermissionsFragment;
import com.privovik.squireui.inputs.SquireDropdownInput;

import app.booking.calendar.ChooseTimeScreen;
import app.booking.tip.CustomTipView;
import app.agreement.DismissAgreementAction;
import app.profile.ProfileView;
import app.recurring.selection.LanmeTecView2;
import app.requiredinfo.RequiredInformationScreen;
import app.signin.flow.VerificationCodeContract;
import app.signin.flow.VerificationScreen;
import app.verification.code.VerificationCodeView;
import app.booking.calendar.RedesignTimeSlotPickerView;
import app.permissions.PermissionsScreen;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import verification.VerificationFeature;

/** Shared click listener that dispatches to one of several handlers selected by {@code type}. */
public final class ClickHandlerListener implements View.OnClickListener {
    /**
     * Selects the switch branch; it must agree with the runtime class of target.
     */
    public final int type;
    /**
     * Held as Object and cast per branch; a lambda in case 12, a view, screen or fragment in the
     * others.
     */
    public final Object target;

    public ClickHandlerListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        // Types 3, 4 and 6 to 10, and any above 13, reach default, so the click does nothing.
        switch (type) {
            case 0: {
                AuthHomeViewImpl authHomeView = (AuthHomeViewImpl) target;
                Intrinsics.checkNotNullParameter(authHomeView, "this$0");
                // Emits SignUpWish on the auth home view's events, which reach the feature through
                // that view's bindings.
                authHomeView.events.accept(AuthHomeFeature.Wish.SignUpWish.INSTANCE);
                return;
            }
            case 1: {
                RequiredInformationScreen requiredInformationScreen = (RequiredInformationScreen) target;
                Intrinsics.checkNotNullParameter(requiredInformationScreen, "this$0");
                requiredInformationScreen.submit();
                return;
            }
            case 2: {
                VerificationScreen verificationScreen = (VerificationScreen) target;
                Intrinsics.checkNotNullParameter(verificationScreen, "this$0");
                // Sends Dismiss on the screen's viewModelRelay rather than closing anything
                // directly.
                verificationScreen.viewModelRelay.accept(VerificationCodeContract.Action.Dismiss.INSTANCE);
                return;
            }
            case 5: {
                VerificationCodeView verificationCodeView = (VerificationCodeView) target;
                Intrinsics.checkNotNullParameter(verificationCodeView, "this$0");
                // The context comes from the view's root androidView, not from the clicked view.
                Context context = verificationCodeView.androidView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "androidView.context");
                // Throws if the clicked view is null, since hideKeyboard needs it.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Only forwarded when there was no keyboard to hide
                if (!CommonUtilsKt.hideKeyboard(context, view)) {
                    verificationCodeView.events.accept(VerificationFeature.Wish.Cancel.INSTANCE);
                }
                return;
            }
            case 11: {
                // Closes the bottom sheet directly; no event is emitted.
                BottomSheetFragment2 editFragment = (EditYourInfoFragment) target;
                Intrinsics.checkNotNullParameter(editFragment, "this$0");
                editFragment.dismiss();
                return;
            }
            case 12: {
                // The target is a no-argument callback that runs on every click.
                Function0 onAddCodeClick = (Function0) target;
                Intrinsics.checkNotNullParameter(onAddCodeClick, "$onAddCodeClick");
                onAddCodeClick.invoke();
                return;
            }
            case 13: {
                // Same dismissal as case 11, for the permissions sheet.
                BottomSheetFragment2 permissionsFragment = (FlagshipPermissionsFragment) target;
                Intrinsics.checkNotNullParameter(permissionsFragment, "this$0");
                permissionsFragment.dismiss();
                return;
            }
            // Other screens handle their clicks with their own listeners, and the SDKs' own click
            // handlers that the build merged in here are left to the SDKs.
            default:
                return;
        }
    }
}
