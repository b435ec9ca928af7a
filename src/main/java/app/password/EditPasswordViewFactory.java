/*
 * Shared view factory that inflates the password layout, finds the title and password input by ID,
 * wraps them in a binding and returns a PasswordView. If either view is absent it throws a
 * NullPointerException naming the first missing ID.
 */
package app.password;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.inputs.LabeledInput;
import com.google.android.material.textview.MaterialTextView;

import app.binding3.RibEditPasswordBinding;
import app.compat.ViewBindingFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditPasswordViewFactory extends Lambda implements Function1 {
    public static final EditPasswordViewFactory INSTANCE = new EditPasswordViewFactory();

    public EditPasswordViewFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        View inflate = android.support.v4.media.d_2.d(viewGroup, R.layout.rib_edit_password, viewGroup, false);
        // id tracks the lookup in progress, so the error names the view that was not found.
        int id = R.id.editPasswordTitle;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.editPasswordTitle, inflate);
        if (materialTextView != null) {
            // Reassigned only after the title is found, so a missing title is reported by its own
            // ID.
            id = R.id.passwordInput;
            LabeledInput labeledInput = (LabeledInput) ViewBindingFinder.findChildViewById(R.id.passwordInput, inflate);
            if (labeledInput != null) {
                // The inflated root is cast to LinearLayout, so the layout's root must be one or
                // the cast throws.
                RibEditPasswordBinding binding = new RibEditPasswordBinding((LinearLayout) inflate, materialTextView, labeledInput);
                PasswordView passwordView = new PasswordView(binding);
                return passwordView;
            }
        }
        // Example: if the title exists but passwordInput does not, id is R.id.passwordInput and
        // the message ends with that resource name.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
