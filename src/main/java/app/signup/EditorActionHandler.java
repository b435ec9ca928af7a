package app.signup;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import app.booking.tip.CustomTipView;
import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.squireui.buttons.PrimaryButton;
import onboarding.NamePhoneStore;

/**
 * One listener class serving two screens. kind 0 expects a CreateAccountSecondStepView and any
 * other kind expects a CustomTipView; a mismatched target throws ClassCastException.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public EditorActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled;
        switch (kind) {
            case 0: {
                CreateAccountSecondStepView target = (CreateAccountSecondStepView) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "this$0");
                // 6 == EditorInfo.IME_ACTION_DONE
                if (actionId == 6) {
                    // The keyboard is hidden before the Continue wish is sent, the same as a tap
                    // on the continue button.
                    Context context = CommonUtilsKt.getRootContext(target.binding);
                    PrimaryButton primaryButton = target.binding.continueButton;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(primaryButton, "binding.continueButton");
                    CommonUtilsKt.hideKeyboard(context, primaryButton);
                    target.eventRelay.accept(NamePhoneStore.Wish.Continue.INSTANCE);
                    handled = true;
                } else {
                    // Returning false leaves other editor actions to the TextView's default
                    // handling.
                    handled = false;
                }
                return handled;
            }
            default: {
                CustomTipView target = (CustomTipView) this.target;
                int flags = CustomTipView.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "this$0");
                if (actionId == 6) {
                    // The Done action runs the confirm button's click listener as if it were
                    // tapped.
                    target.binding.confirmButton.callOnClick();
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }
}
