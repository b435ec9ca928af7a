package app.binding3;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.OutlineButton;

/**
 * Binding of rib_auth_choice: how a customer known from a booking signs in. The frame root is
 * container, the close button is also buttonHelp (its click dismisses the flow), the support
 * footer (footerTips) is footerSupportText, and textSignIn is signInText, as callers name them.
 */
public final class RaldaFenBinding implements ViewBinding {
    public final FrameLayout container;

    public final CloseButton buttonClose;

    public final OutlineButton buttonContinueWithEmail;

    public final OutlineButton buttonContinueWithPhone;

    public final CloseButton buttonHelp;

    public final TextView footerSupportText;

    public final TextView hintVerification;

    public final LinearLayout missingInfoLayout;

    public final TextView missingInfoText;

    public final MaterialTextView signInText;

    public RaldaFenBinding(FrameLayout root, CloseButton buttonClose, OutlineButton buttonContinueWithEmail,
            OutlineButton buttonContinueWithPhone, TextView footerTips, TextView hintVerification,
            LinearLayout missingInfoLayout, TextView missingInfoText, MaterialTextView textSignIn) {
        this.container = root;
        this.buttonClose = buttonClose;
        this.buttonContinueWithEmail = buttonContinueWithEmail;
        this.buttonContinueWithPhone = buttonContinueWithPhone;
        this.buttonHelp = buttonClose;
        this.footerSupportText = footerTips;
        this.hintVerification = hintVerification;
        this.missingInfoLayout = missingInfoLayout;
        this.missingInfoText = missingInfoText;
        this.signInText = textSignIn;
    }

    @Override
    public FrameLayout getRoot() {
        return container;
    }
}
