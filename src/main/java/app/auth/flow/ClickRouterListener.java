/*
 * Works like the other shared listener with its own numbering. Its type picks a branch that casts
 * target and emits a wish or view event, runs a lambda, forwards a click, dismisses a sheet or
 * dispatches a permissions action. A type that does not match target's class throws only when
 * clicked.
 */
package app.auth.flow;

import app.signin.SignInPhoneViewImpl;
import app.signin.SignInPhoneView;

import android.content.Context;
import android.view.View;

import com.privovik.common.presentation.fragments.EffektFragment;
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment2;
import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.features.permissions.Permissions;
import com.privovik.squire.ribs.auth_flow.auth_home.feature.AuthHomeFeature;
import com.privovik.squire.ribs.booking_flow.recurring_selection.feature.LanmeTecFeature;
import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCartBottomSheetFragment;
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.CardEntryFragment;
import com.privovik.squire.screens.permissions.FlagshipPermissionsFragment;
import com.privovik.squireui.buttons.PrimaryButton;
import account.deletion.AccountDeletionFragment;
import app.binding3.ClickableBinding;
import app.callbacks.PermissionsFieldGetter;
import app.signup.CreateAccountSecondStepView;
import app.recurring.selection.LanmeTecView2;
import app.verification.code.VerificationCodeView;
import onboarding.NamePhoneStore;
import profile.choosepicture.ChoosePictureView;
import verification.VerificationFeature;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Shared click listener that dispatches to one of several handlers selected by {@code type}. */
public final class ClickRouterListener implements View.OnClickListener {
    /**
     * Same number as in the other listener means a different branch here; 0 emits SignInWish, not
     * SignUpWish.
     */
    public final int type;
    /**
     * Cast per branch; a Function0 in case 4, a ClickableBinding in case 7, a view or fragment
     * elsewhere.
     */
    public final Object target;

    public ClickRouterListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        // Types 3, 8, 9 and any above 11 reach default and do nothing.
        switch (type) {
            case 0: {
                AuthHomeViewImpl authHomeView = (AuthHomeViewImpl) target;
                Intrinsics.checkNotNullParameter(authHomeView, "this$0");
                authHomeView.events.accept(AuthHomeFeature.Wish.SignInWish.INSTANCE);
                return;
            }
            case 1: {
                SignInPhoneViewImpl signInPhoneView = (SignInPhoneViewImpl) target;
                Intrinsics.checkNotNullParameter(signInPhoneView, "this$0");
                // Asks the sign-in phone view to resend the code through its relay.
                signInPhoneView.relay.accept(SignInPhoneView.ViewEvent.ResendCode.INSTANCE);
                return;
            }
            case 2: {
                CreateAccountSecondStepView secondStepView = (CreateAccountSecondStepView) target;
                Intrinsics.checkNotNullParameter(secondStepView, "this$0");
                Context context = CommonUtilsKt.getRootContext(secondStepView.binding);
                PrimaryButton continueButton = secondStepView.binding.continueButton;
                Intrinsics.checkNotNullExpressionValue(continueButton, "binding.continueButton");
                // Unlike case 5 of the other listener, the keyboard result is ignored, and
                // Continue is sent every time.
                CommonUtilsKt.hideKeyboard(context, continueButton);
                secondStepView.eventRelay.accept(NamePhoneStore.Wish.Continue.INSTANCE);
                return;
            }
            case 4: {
                // Runs the wrapped action on each click with no guard.
                Function0 action = (Function0) target;
                Intrinsics.checkNotNullParameter(action, "$action");
                action.invoke();
                return;
            }
            case 5: {
                ChoosePictureView choosePictureView = (ChoosePictureView) target;
                Intrinsics.checkNotNullParameter(choosePictureView, "this$0");
                choosePictureView.events.accept(ChoosePictureFeature.Wish.Close.INSTANCE);
                return;
            }
            case 6: {
                VerificationCodeView verificationCodeView = (VerificationCodeView) target;
                Intrinsics.checkNotNullParameter(verificationCodeView, "this$0");
                verificationCodeView.events.accept(VerificationFeature.Wish.RequestCode.INSTANCE);
                return;
            }
            case 7: {
                ClickableBinding binding = (ClickableBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // A disabled button swallows the click, so the outer clickable area does nothing
                // while it is disabled.
                if (binding.button.isEnabled()) {
                    // callOnClick runs the button's own listener, so the outer view and the button
                    // share one handler.
                    binding.button.callOnClick();
                }
                return;
            }
            case 10: {
                BottomSheetFragment2 cardEntryFragment = (CardEntryFragment) target;
                Intrinsics.checkNotNullParameter(cardEntryFragment, "this$0");
                cardEntryFragment.dismiss();
                return;
            }
            case 11: {
                FlagshipPermissionsFragment permissionsFragment = (FlagshipPermissionsFragment) target;
                Intrinsics.checkNotNullParameter(permissionsFragment, "this$0");
                // The dispatched action carries a getter bound to this fragment and
                // SystemClock.elapsedRealtime(), the milliseconds since boot, which wall-clock
                // changes do not affect.
                permissionsFragment.dispatch(new Permissions.Action.OnActionClicked(new PermissionsFieldGetter(permissionsFragment), android.os.SystemClock.elapsedRealtime()));
                return;
            }
            // Other screens handle their clicks with their own listeners, and the SDKs' own click
            // handlers that the build merged in here are left to the SDKs.
            default:
                return;
        }
    }
}
