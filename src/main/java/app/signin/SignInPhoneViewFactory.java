/*
 * Builds SignInPhoneViewImpl for a parent ViewGroup from the screen's layout. Each required child
 * id is looked up in a fixed order. Only when all are found is a SignInPhoneBinding created and
 * wrapped in the view. The first missing id ends the chain with a NullPointerException naming that
 * id, so ids later in the order are never checked.
 */
package app.signin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import app.binding3.SignInPhoneBinding;
import app.compat.ViewBindingFinder;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.inputs.VerificationCodeTextfield;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SignInPhoneViewFactory extends Lambda implements Function1 {
    public static final SignInPhoneViewFactory INSTANCE = new SignInPhoneViewFactory();

    @Override
    public final Object invoke(Object o) {
        ViewGroup viewGroup = (ViewGroup) o;
        // Every lookup below searches inside this view.
        View view = android.support.v4.media.d_2.d(viewGroup, R.layout.rib_sign_in_phone, viewGroup, false);
        // id of the view being looked up, reported when it is missing
        int id = R.id.buttonClose;
        // Each step assigns id before its lookup, so on failure id still names the view that came
        // back null. For example, with containerCode absent, id stays R.id.containerCode and the
        // exception reports that resource name.
        CloseButton buttonClose = (CloseButton) ViewBindingFinder.findChildView(R.id.buttonClose, view);
        if (buttonClose != null) {
            id = R.id.buttonContinue;
            OutlineButton buttonContinue = (OutlineButton) ViewBindingFinder.findChildView(R.id.buttonContinue, view);
            if (buttonContinue != null) {
                id = R.id.containerCode;
                LinearLayout codeContainer = (LinearLayout) ViewBindingFinder.findChildView(R.id.containerCode, view);
                if (codeContainer != null) {
                    id = R.id.containerInitial;
                    LinearLayout initialContainer = (LinearLayout) ViewBindingFinder.findChildView(R.id.containerInitial,
                            view);
                    if (initialContainer != null) {
                        id = R.id.fieldVerificationCode;
                        VerificationCodeTextfield codeField = (VerificationCodeTextfield) ViewBindingFinder.findChildView(
                                R.id.fieldVerificationCode, view);
                        if (codeField != null) {
                            id = R.id.hint_verification;
                            // hint_verification, iconSignIn, labelSignIn and topGuideline are only
                            // checked for presence; none of them is kept in the binding.
                            if ((TextView) ViewBindingFinder.findChildView(R.id.hint_verification, view) != null) {
                                id = R.id.iconSignIn;
                                if ((AppCompatImageView) ViewBindingFinder.findChildView(R.id.iconSignIn, view) != null) {
                                    id = R.id.labelSignIn;
                                    if ((MaterialTextView) ViewBindingFinder.findChildView(R.id.labelSignIn, view) != null) {
                                        id = R.id.resend_code;
                                        OutlineButton resendCode = (OutlineButton) ViewBindingFinder.findChildView(
                                                R.id.resend_code, view);
                                        if (resendCode != null) {
                                            // The root is cast, not looked up, so a layout whose
                                            // root is not a FrameLayout throws ClassCastException
                                            // here instead of the missing-view error.
                                            FrameLayout root = (FrameLayout) view;
                                            id = R.id.textSignIn;
                                            MaterialTextView textSignIn = (MaterialTextView) ViewBindingFinder.findChildView(
                                                    R.id.textSignIn, view);
                                            if (textSignIn != null) {
                                                id = R.id.textVerificationConfirm;
                                                MaterialTextView textVerificationConfirm = (MaterialTextView) ViewBindingFinder
                                                        .findChildView(R.id.textVerificationConfirm, view);
                                                if (textVerificationConfirm != null) {
                                                    id = R.id.topGuideline;
                                                    if ((Guideline) ViewBindingFinder.findChildView(R.id.topGuideline,
                                                            view) != null) {
                                                        // The arguments follow the binding constructor's
                                                        // order, and the four presence-only views are left
                                                        // out.
                                                        SignInPhoneBinding binding = new SignInPhoneBinding(root,
                                                                buttonClose, buttonContinue, codeContainer,
                                                                initialContainer, codeField, resendCode, textSignIn,
                                                                textVerificationConfirm);
                                                        return new SignInPhoneViewImpl(binding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName turns the integer id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public SignInPhoneViewFactory() {
        super(1);
    }
}
