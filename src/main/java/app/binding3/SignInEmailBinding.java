/*
 * Keeps references to the email sign-in screen's views: the close button, the two page containers,
 * the email input, the code field, a loading indicator, a resend button and the confirmation text.
 * The constructor stores several views under more than one field name, so aliases point at the
 * same object and a change through any of them shows on one view.
 */
package app.binding3;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.inputs.LabeledInput;
import com.privovik.squireui.inputs.VerificationCodeTextfield;

/**
 * Binding of rib_sign_in_email: a FrameLayout root with the email page (containerInitial) and the
 * code page (containerCode) beside it. Callers name some views twice: codePage is containerCode,
 * email and emailInput are emailField, inputField and verificationCode are codeField.
 */
public final class SignInEmailBinding implements ViewBinding {
    public final FrameLayout root;

    /**
     * nextButton holds the CloseButton passed as buttonClose.
     */
    public final CloseButton nextButton;

    public final LinearLayout containerCode;

    public final LinearLayout codePage;

    public final LinearLayout containerInitial;

    public final LabeledInput emailField;

    public final LabeledInput emailInput;

    public final LabeledInput email;

    public final VerificationCodeTextfield codeField;

    public final VerificationCodeTextfield inputField;

    public final VerificationCodeTextfield verificationCode;

    public final ProcessingIndicator loadingIndicator;

    /**
     * confirmCodeButton holds the OutlineButton passed as resendCode, and destinationMessage holds
     * textVerificationConfirm.
     */
    public final OutlineButton confirmCodeButton;

    public final MaterialTextView destinationMessage;

    public SignInEmailBinding(FrameLayout root, CloseButton buttonClose, LinearLayout containerCode,
            LinearLayout containerInitial, LabeledInput emailInput, VerificationCodeTextfield code,
            ProcessingIndicator loading, OutlineButton resendCode, MaterialTextView textVerificationConfirm) {
        this.root = root;
        this.nextButton = buttonClose;
        this.containerCode = containerCode;
        this.codePage = containerCode;
        this.containerInitial = containerInitial;
        // emailField, emailInput and email all hold the one LabeledInput passed in, so setting
        // text or an error through any of them shows on that single input.
        this.emailField = emailInput;
        this.emailInput = emailInput;
        this.email = emailInput;
        this.codeField = code;
        this.inputField = code;
        this.verificationCode = code;
        this.loadingIndicator = loading;
        this.confirmCodeButton = resendCode;
        this.destinationMessage = textVerificationConfirm;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
