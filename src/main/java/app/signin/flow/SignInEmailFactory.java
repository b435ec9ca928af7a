/*
 * Builds a VerificationScreen for a parent ViewGroup. It takes the view returned for the email
 * sign-in layout and looks up each required child by ID in a fixed order. It then wraps the found
 * views in a SignInEmailBinding that backs the new screen. The first lookup that returns null ends
 * the chain, and the method throws an error naming that ID. The function keeps no state, so the
 * shared INSTANCE serves every call.
 */
package app.signin.flow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import app.binding3.SignInEmailBinding;
import app.compat.ViewBindingFinder;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.inputs.LabeledInput;
import com.privovik.squireui.inputs.VerificationCodeTextfield;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignInEmailFactory extends Lambda<VerificationScreen> implements Function1<ViewGroup, VerificationScreen> {

  public static final SignInEmailFactory INSTANCE = new SignInEmailFactory();

  public SignInEmailFactory() {
    super(1);
  }

  @Override
  public final VerificationScreen invoke(ViewGroup it) {
    // A null parent is rejected before any view work starts.
    Intrinsics.checkNotNullParameter(it, "it");
    View view = android.support.v4.media.d_2.d(it, R.layout.rib_sign_in_email, it, false);
    // i always holds the ID being looked up, and it is set before each lookup. The final throw
    // reads it to name the view that was missing. For example, when emailInput is absent, i still
    // equals R.id.emailInput as the chain breaks off.
    int i = R.id.buttonClose;
    CloseButton button = (CloseButton) ViewBindingFinder.findChildViewById(R.id.buttonClose, view);
    // Each nested check guards one lookup, so a later view is only looked for once all earlier
    // ones were found.
    if (button != null) {
      i = R.id.containerCode;
      LinearLayout containerCode = (LinearLayout) ViewBindingFinder.findChildViewById(R.id.containerCode, view);
      if (containerCode != null) {
        i = R.id.containerInitial;
        LinearLayout containerInitial = (LinearLayout) ViewBindingFinder.findChildViewById(R.id.containerInitial, view);
        if (containerInitial != null) {
          i = R.id.emailInput;
          LabeledInput emailInput = (LabeledInput) ViewBindingFinder.findChildViewById(R.id.emailInput, view);
          if (emailInput != null) {
            i = R.id.fieldVerificationCode;
            VerificationCodeTextfield code = (VerificationCodeTextfield) ViewBindingFinder.findChildViewById(R.id.fieldVerificationCode, view);
            if (code != null) {
              i = R.id.iconSignIn;
              AppCompatImageView iconSignIn = (AppCompatImageView) ViewBindingFinder.findChildViewById(R.id.iconSignIn, view);
              if (iconSignIn != null) {
                i = R.id.labelSignIn;
                MaterialTextView labelSignIn = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.labelSignIn, view);
                if (labelSignIn != null) {
                  i = R.id.loading;
                  ProcessingIndicator loading = (ProcessingIndicator) ViewBindingFinder.findChildViewById(R.id.loading, view);
                  if (loading != null) {
                    i = R.id.resend_code;
                    OutlineButton resendCode = (OutlineButton) ViewBindingFinder.findChildViewById(R.id.resend_code, view);
                    if (resendCode != null) {
                      // The root is cast to FrameLayout only after nine lookups succeed. A root of
                      // another type fails here with ClassCastException, not with the missing-view
                      // message.
                      FrameLayout frameLayout = (FrameLayout) view;
                      i = R.id.textSignIn;
                      MaterialTextView textSignIn = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.textSignIn, view);
                      if (textSignIn != null) {
                        i = R.id.textVerificationConfirm;
                        MaterialTextView textVerificationConfirm = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.textVerificationConfirm, view);
                        if (textVerificationConfirm != null) {
                          i = R.id.topGuideline;
                          Guideline topGuideline = (Guideline) ViewBindingFinder.findChildViewById(R.id.topGuideline, view);
                          if (topGuideline != null) {
                            // The binding takes its arguments in this order: root, close button,
                            // code container, initial container, email input, code field, loading
                            // indicator, resend button and confirm text.
                            SignInEmailBinding holder = new SignInEmailBinding(frameLayout, button, containerCode, containerInitial, emailInput, code,
                                    loading, resendCode, textVerificationConfirm);
                            VerificationScreen verificationScreen = new VerificationScreen(holder);
                            return verificationScreen;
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
    // Reached only when a lookup returned null. getResourceName turns the stored numeric ID into a
    // readable resource name for the message. For example, a missing close button yields a message
    // ending in its buttonClose resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
