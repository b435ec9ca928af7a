/*
 * Keyboard action listener for the sign-up second step: pressing Done on a field hides the
 * keyboard and posts a Continue wish to the view's event relay.
 */
package app.signup;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.squireui.buttons.PrimaryButton;
import onboarding.NamePhoneStore;

/**
 * kind 0 expects a CreateAccountSecondStepView, and a mismatched target throws
 * ClassCastException; other kinds leave the action unhandled.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    /**
     * Selects the behaviour in onEditorAction; only 0 is acted on.
     */
    public final int kind;
    /**
     * Cast according to kind when an action arrives, so a wrong pairing fails only at that point.
     */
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
                    // The keyboard is dismissed first, with the continue button as the anchor
                    // view, and only then is the Continue wish posted.
                    Context context = CommonUtilsKt.getRootContext(target.binding);
                    PrimaryButton primaryButton = target.binding.continueButton;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(primaryButton, "binding.continueButton");
                    CommonUtilsKt.hideKeyboard(context, primaryButton);
                    target.eventRelay.accept(NamePhoneStore.Wish.Continue.INSTANCE);
                    // Returning true tells Android the action was consumed, so no default IME
                    // handling follows; any other action id returns false and is left to the
                    // system.
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
            // The tip screen handles its own field's Done action.
            default:
                return false;
        }
    }
}
