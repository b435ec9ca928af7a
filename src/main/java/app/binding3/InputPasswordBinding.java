/*
 * Holds the password screen's views as its caller gives them, with no lookup or logic of its own.
 */
package app.binding3;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.privovik.squireui.inputs.LabeledInput;

/**
 * Binding of rib_input_password: the password input and one line with an icon for each rule.
 */
public final class InputPasswordBinding implements ViewBinding {
    public final LinearLayout root;

    public final MaterialTextView newPasswordTitle;

    public final MaterialTextView password8chars;

    public final AppCompatImageView password8charsIcon;

    public final MaterialTextView passwordDigit;

    public final AppCompatImageView passwordDigitIcon;

    public final LabeledInput passwordInput;

    public final MaterialTextView passwordLetter;

    public final AppCompatImageView passwordLetterIcon;

    /**
     * Takes nine views in this order: root, title, the eight-character text and icon, the digit
     * text and icon, the input, then the letter text and icon. The input sits between the digit
     * and letter pairs, and neighbouring parameters share types, so a swapped argument compiles
     * and wires the wrong view.
     */
    public InputPasswordBinding(LinearLayout root, MaterialTextView newPasswordTitle, MaterialTextView password8chars,
            AppCompatImageView password8charsIcon, MaterialTextView passwordDigit, AppCompatImageView passwordDigitIcon,
            LabeledInput passwordInput, MaterialTextView passwordLetter, AppCompatImageView passwordLetterIcon) {
        this.root = root;
        this.newPasswordTitle = newPasswordTitle;
        this.password8chars = password8chars;
        this.password8charsIcon = password8charsIcon;
        this.passwordDigit = passwordDigit;
        this.passwordDigitIcon = passwordDigitIcon;
        this.passwordInput = passwordInput;
        this.passwordLetter = passwordLetter;
        this.passwordLetterIcon = passwordLetterIcon;
    }

    /**
     * Returns root typed as LinearLayout, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
