/*
 * Editor action listener for the password field. When the keyboard's done action arrives, it hides
 * the keyboard for the password input's edit text. It then sends a Submit wish through the owning
 * view's event subject. Every other action is reported as not handled.
 */
package app.inputpassword;

import android.view.KeyEvent;
import android.widget.TextView;
import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;
import app.binding3.InputPasswordBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
    public final InputPasswordViewImpl owner;
    public final InputPasswordBinding passwordBinding;

    public PasswordEditorActionListener(InputPasswordViewImpl inputPasswordViewImpl, InputPasswordBinding inputPasswordBinding) {
        this.owner = inputPasswordViewImpl;
        this.passwordBinding = inputPasswordBinding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        InputPasswordViewImpl inputPasswordViewImpl = this.owner;
        InputPasswordBinding inputPasswordBinding = this.passwordBinding;
        // Null checks on the two captured values; each label names the value it guards.
        Intrinsics.checkNotNullParameter(inputPasswordViewImpl, "this$0");
        Intrinsics.checkNotNullParameter(inputPasswordBinding, "$this_apply");
        // Stays false unless the done action matches, so unrelated actions are left to the
        // TextView.
        boolean handled = false;
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            handled = true;
            // The keyboard is hidden before Submit is sent, so it is already dismissed when the
            // feature reacts.
            CommonUtilsKt.hideKeyboard(CommonUtilsKt.getRootContext(inputPasswordViewImpl.binding), inputPasswordBinding.passwordInput.getEditText());
            inputPasswordViewImpl.eventSubject.accept(InputPasswordFeature.Wish.Submit.INSTANCE);
        }
        // Returning true for done stops the default handling; false lets the TextView apply its
        // own behavior.
        return handled;
    }
}
