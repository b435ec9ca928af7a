/*
 * Keeps references to the phone sign-in screen's views, passed in by the caller. The constructor
 * renames some parameters and stores two of them under a second field name, so each alias pair
 * points at one view.
 */
package app.binding3;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.inputs.VerificationCodeTextfield;

/**
 * Binding of rib_sign_in_phone: a FrameLayout root with the initial page and the code page beside
 * it. formView is codeContainer and codeInput is codeField, as callers name them.
 */
public final class SignInPhoneBinding implements ViewBinding {
    public final FrameLayout root;

    /**
     * changeNumberButton holds the CloseButton passed as buttonClose, and continueButton holds the
     * OutlineButton passed as buttonContinue.
     */
    public final CloseButton changeNumberButton;

    public final OutlineButton continueButton;

    public final LinearLayout codeContainer;

    public final LinearLayout formView;

    public final LinearLayout initialContainer;

    public final VerificationCodeTextfield codeField;

    public final VerificationCodeTextfield codeInput;

    public final OutlineButton resendButton;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public SignInPhoneBinding(FrameLayout root, CloseButton buttonClose, OutlineButton buttonContinue,
            LinearLayout codeContainer, LinearLayout initialContainer, VerificationCodeTextfield codeField,
            OutlineButton resendCode, MaterialTextView textSignIn, MaterialTextView textVerificationConfirm) {
        this.root = root;
        this.changeNumberButton = buttonClose;
        this.continueButton = buttonContinue;
        this.codeContainer = codeContainer;
        // formView is the same LinearLayout as codeContainer, not initialContainer, so hiding or
        // showing either name toggles the code page.
        this.formView = codeContainer;
        this.initialContainer = initialContainer;
        this.codeField = codeField;
        this.codeInput = codeField;
        // resendCode becomes resendButton, textSignIn becomes titleText and
        // textVerificationConfirm becomes subtitleText.
        this.resendButton = resendCode;
        this.titleText = textSignIn;
        this.subtitleText = textVerificationConfirm;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
