/*
 * Creates the second step's view for a parent ViewGroup: it builds the root from the
 * rib_create_account_second_step layout, looks up each required child by id in a fixed order and
 * wraps the found views in a CreateAccountSecondStepBinding handed to a new
 * CreateAccountSecondStepView. A missing view aborts with an exception naming its id.
 */
package app.signup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding3.CreateAccountSecondStepBinding;
import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.inputs.LabeledInput;
import com.privovik.squireui.inputs.PhoneInput;
import com.google.android.material.textview.MaterialTextView;

public final class SecondStepViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SecondStepViewFactory INSTANCE = new SecondStepViewFactory();

    public SecondStepViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-ViewGroup argument.
        return invoke((ViewGroup) obj);
    }

    public final CreateAccountSecondStepView invoke(ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        View root = android.support.v4.media.d_2.d(viewGroup, R.layout.rib_create_account_second_step, viewGroup, false);
        // i always holds the id of the lookup in progress, so after the first null result it names
        // the missing view for the error below.
        int i = R.id.back;
        AppCompatImageView appCompatImageView = (AppCompatImageView) a3.a_2.z(i, root);
        if (appCompatImageView != null) {
            i = R.id.continueButton;
            PrimaryButton primaryButton = (PrimaryButton) a3.a_2.z(i, root);
            if (primaryButton != null) {
                // Ids come from the app's own R class and from library R classes; description,
                // label, phoneTouchView, rib_sign_up_second and title are only checked for
                // presence and not kept in the binding.
                i = com.privovik.entities.R.id.description;
                if (((MaterialTextView) a3.a_2.z(i, root)) != null) {
                    i = R.id.firstNameInput;
                    LabeledInput labeledInput = (LabeledInput) a3.a_2.z(i, root);
                    if (labeledInput != null) {
                        i = com.privovik.entities.R.id.label;
                        if (((MaterialTextView) a3.a_2.z(i, root)) != null) {
                            i = R.id.lastNameInput;
                            LabeledInput labeledInput2 = (LabeledInput) a3.a_2.z(i, root);
                            if (labeledInput2 != null) {
                                // The root is cast to ScrollView unchecked, so a layout with
                                // another root type throws ClassCastException here; this
                                // ScrollView is passed twice to the binding, as its first and
                                // sixth arguments.
                                ScrollView scrollView = (ScrollView) root;
                                i = R.id.phone;
                                PhoneInput phoneInput = (PhoneInput) a3.a_2.z(i, root);
                                if (phoneInput != null) {
                                    i = R.id.phoneTouchView;
                                    if (a3.a_2.z(i, root) != null) {
                                        i = R.id.rib_sign_up_second;
                                        if (((ConstraintLayout) a3.a_2.z(i, root)) != null) {
                                            i = com.stripe.android.R.id.title;
                                            if (((MaterialTextView) a3.a_2.z(i, root)) != null) {
                                                return new CreateAccountSecondStepView(new CreateAccountSecondStepBinding(scrollView, appCompatImageView, primaryButton, labeledInput, labeledInput2, scrollView, phoneInput));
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
        // Example: if the phone lookup returns null, i is R.id.phone and the message ends with
        // that id's resource name; getResourceName throws Resources.NotFoundException for an id it
        // cannot resolve.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
