/*
 * Turns the keyboard's editor action on the email field into a PressedContinue action that carries
 * the field's current text. The action goes through the screen's view-model relay.
 */
package app.signin.flow;

import android.view.KeyEvent;
import android.widget.TextView;

import app.binding3.SignInEmailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final VerificationScreen interactor;

    public final SignInEmailBinding binding;

    public EditorActionListener(SignInEmailBinding signInEmailBinding, VerificationScreen verificationScreen) {
        this.interactor = verificationScreen;
        this.binding = signInEmailBinding;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        VerificationScreen this$0 = this.interactor;
        SignInEmailBinding this_apply = this.binding;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // 5 is EditorInfo.IME_ACTION_NEXT
        if (actionId != 5) {
            // Returning false leaves any other action to the default editor handling.
            return false;
        }
        // The text is read at the moment of the action, so the action carries whatever the field
        // holds then.
        this$0.viewModelRelay.accept(new VerificationCodeContract.Action.PressedContinue(this_apply.emailInput.getText()));
        // True marks the action as consumed, so the default handling for this action does not run.
        return true;
    }
}
