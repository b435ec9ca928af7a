/*
 * Carries the auth home screen's seven views in final fields. The constructor takes the close
 * button and processing indicator under their own type names and stores them under the field names
 * the screen's view code reads.
 */
package app.binding3;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.common.SignInButton;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;

/**
 * Binding of rib_auth_home: sign in, sign up and Google sign-in in a ScrollView root. The close
 * button is forgotPasswordButton and the processing indicator loadingView, as callers name them.
 */
public final class AuthHomeBinding implements ViewBinding {
    public final ScrollView root;

    public final CloseButton forgotPasswordButton;

    public final SignInButton googleSignInButton;

    public final LinearLayout googleSignInDivider;

    public final ProcessingIndicator loadingView;

    public final PrimaryButton signInButton;

    public final PrimaryButton signUpButton;

    /**
     * Parameters follow the field order one to one; only closeButton and processingIndicator are
     * renamed on the way in.
     */
    public AuthHomeBinding(ScrollView root, CloseButton closeButton, SignInButton googleSignInButton,
            LinearLayout googleSignInDivider, ProcessingIndicator processingIndicator, PrimaryButton signInButton,
            PrimaryButton signUpButton) {
        this.root = root;
        this.forgotPasswordButton = closeButton;
        this.googleSignInButton = googleSignInButton;
        this.googleSignInDivider = googleSignInDivider;
        this.loadingView = processingIndicator;
        this.signInButton = signInButton;
        this.signUpButton = signUpButton;
    }

    /**
     * Returns the ScrollView typed, so code using it as the attach point for child views gets it
     * without a cast.
     */
    @Override
    public ScrollView getRoot() {
        return root;
    }
}
