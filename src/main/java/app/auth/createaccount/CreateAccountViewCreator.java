/*
 * Creates the create-account view from its parent container. It inflates the layout without
 * attaching it, then looks up each child the binding needs by id, in a fixed order. If all of them
 * exist, it builds the binding and wraps it in the view. Otherwise it throws and names the first
 * missing id. The two sign-in text views are only checked for presence and are not kept.
 */
package app.auth.createaccount;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.inputs.LabeledInput;
import com.google.android.material.textview.MaterialTextView;

import databinding.RibCreateAccountBinding;

public final class CreateAccountViewCreator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CreateAccountViewCreator instance = new CreateAccountViewCreator();

    public CreateAccountViewCreator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        // With attachToRoot false, the parent only supplies layout params, and attaching is left
        // to the caller.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rib_create_account, viewGroup, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = R.id.close;
        CloseButton closeButton = (CloseButton) app.compat.ViewBindingFinder.findChildViewById(R.id.close, view);
        if (closeButton != null) {
            id = R.id.continueButton;
            PrimaryButton continueButton = (PrimaryButton) app.compat.ViewBindingFinder.findChildViewById(R.id.continueButton, view);
            if (continueButton != null) {
                id = R.id.emailInput;
                LabeledInput emailInput = (LabeledInput) app.compat.ViewBindingFinder.findChildViewById(R.id.emailInput, view);
                if (emailInput != null) {
                    id = R.id.labelSignIn;
                    // Checked only so that a missing label fails here; the reference is then
                    // dropped.
                    if ((MaterialTextView) app.compat.ViewBindingFinder.findChildViewById(R.id.labelSignIn, view) != null) {
                        id = R.id.passwordContainer;
                        FrameLayout passwordContainer = (FrameLayout) app.compat.ViewBindingFinder.findChildViewById(R.id.passwordContainer, view);
                        if (passwordContainer != null) {
                            id = R.id.processingIndicator;
                            ProcessingIndicator processingIndicator = (ProcessingIndicator) app.compat.ViewBindingFinder.findChildViewById(R.id.processingIndicator, view);
                            if (processingIndicator != null) {
                                // The layout root must be a ScrollView, or this cast throws
                                // ClassCastException before the last lookup.
                                ScrollView root = (ScrollView) view;
                                id = R.id.textSignIn;
                                if ((MaterialTextView) app.compat.ViewBindingFinder.findChildViewById(R.id.textSignIn, view) != null) {
                                    // The binding holds the root and the five children found
                                    // above.
                                    RibCreateAccountBinding binding = new RibCreateAccountBinding(root, closeButton, continueButton, emailInput, passwordContainer, processingIndicator);
                                    return new CreateAccountView(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried. For example, if emailInput is missing, id was set to
        // R.id.emailInput just before its lookup, so that resource name appears in the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
