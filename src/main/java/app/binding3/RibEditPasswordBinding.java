/*
 * Holds the edit-password view's title and LabeledInput under a LinearLayout root, storing the
 * three references passed to the constructor unchanged.
 */
package app.binding3;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.privovik.squireui.inputs.LabeledInput;

/**
 * Binding of rib_edit_password: a title over the password input.
 */
public final class RibEditPasswordBinding implements ViewBinding {
    public final LinearLayout root;

    public final MaterialTextView editPasswordTitle;

    public final LabeledInput passwordInput;

    public RibEditPasswordBinding(LinearLayout root, MaterialTextView editPasswordTitle, LabeledInput passwordInput) {
        this.root = root;
        this.editPasswordTitle = editPasswordTitle;
        this.passwordInput = passwordInput;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
