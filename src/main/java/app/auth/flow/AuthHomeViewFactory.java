/*
 * Builds the auth-home screen view for a parent ViewGroup. It gets the root view for the
 * rib_auth_home layout, looks up each required child by ID in a fixed order, and wraps the found
 * views in an AuthHomeBinding that is handed to a new AuthHomeViewImpl. If any lookup returns
 * null, the chain stops, and the ID recorded just before that lookup names the missing view in the
 * thrown exception. The single stateless INSTANCE can serve wherever a one-argument function is
 * expected.
 */
package app.auth.flow;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding3.AuthHomeBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textview.MaterialTextView;

public final class AuthHomeViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Holds no fields, so one shared copy serves every call.
     */
    public static final AuthHomeViewFactory INSTANCE = new AuthHomeViewFactory();

    @Override
    public final Object invoke(Object object) {
        final ViewGroup viewGroup = (ViewGroup) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        // inflate is the root that every lookup below searches, and it later becomes the binding's
        // ScrollView.
        final View inflate = android.support.v4.media.d_2.d(viewGroup, R.layout.rib_auth_home, viewGroup, false);
        // resourceId holds the view being looked up, so a missing one can be reported
        int resourceId = R.id.close;
        final CloseButton closeButton = (CloseButton) app.compat.ViewBindingFinder.findChildViewById(R.id.close, inflate);

        // Each nested check runs only when the previous view was found, and resourceId is updated
        // before each lookup so that it names the view that failed. Example: if close is found but
        // googleSignInButton is null, resourceId is still R.id.googleSignInButton when control
        // falls through to the throw.
        if (closeButton != null) {
            resourceId = R.id.googleSignInButton;
            final SignInButton googleSignInButton = (SignInButton) app.compat.ViewBindingFinder.findChildViewById(R.id.googleSignInButton, inflate);

            if (googleSignInButton != null) {
                resourceId = R.id.googleSignInDivider;
                final LinearLayout googleSignInDivider = (LinearLayout) app.compat.ViewBindingFinder.findChildViewById(R.id.googleSignInDivider, inflate);

                if (googleSignInDivider != null) {
                    resourceId = R.id.iconSignUp;
                    final AppCompatImageView iconSignUp = (AppCompatImageView) app.compat.ViewBindingFinder.findChildViewById(R.id.iconSignUp, inflate);

                    if (iconSignUp != null) {
                        resourceId = R.id.labelSignIn;
                        final MaterialTextView labelSignIn = (MaterialTextView) app.compat.ViewBindingFinder.findChildViewById(R.id.labelSignIn, inflate);

                        if (labelSignIn != null) {
                            resourceId = R.id.processingIndicator;
                            final ProcessingIndicator processingIndicator = (ProcessingIndicator) app.compat.ViewBindingFinder.findChildViewById(R.id.processingIndicator, inflate);

                            if (processingIndicator != null) {
                                // The root itself is cast, so the layout's top element must be a
                                // ScrollView or this cast throws ClassCastException.
                                final ScrollView scrollView = (ScrollView) inflate;
                                resourceId = R.id.signInButton;
                                final PrimaryButton signInButton = (PrimaryButton) app.compat.ViewBindingFinder.findChildViewById(R.id.signInButton, inflate);

                                if (signInButton != null) {
                                    resourceId = R.id.signUpButton;
                                    final PrimaryButton signUpButton = (PrimaryButton) app.compat.ViewBindingFinder.findChildViewById(R.id.signUpButton, inflate);

                                    if (signUpButton != null) {
                                        resourceId = R.id.textSignIn;
                                        final MaterialTextView textSignIn = (MaterialTextView) app.compat.ViewBindingFinder.findChildViewById(R.id.textSignIn, inflate);

                                        if (textSignIn != null) {
                                            // Reached only when every lookup above returned a
                                            // non-null view.
                                            return new AuthHomeViewImpl(new AuthHomeBinding(scrollView, closeButton, googleSignInButton, googleSignInDivider, processingIndicator, signInButton, signUpButton));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here, and the resources turn the recorded ID into its
        // full resource name for the message.
        Resources resources = inflate.getResources();

        // The message names the first missing view. For example, if only the signUpButton lookup
        // failed, it carries the resource name for R.id.signUpButton.
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(resourceId)));
    }

    public AuthHomeViewFactory() {
        // Arity 1 for the Lambda base, matching invoke's single ViewGroup argument.
        super(1);
    }
}
