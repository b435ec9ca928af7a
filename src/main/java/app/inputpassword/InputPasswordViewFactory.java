/*
 * Creates the password input view. It inflates rib_input_password under the given parent and looks
 * up each required child in a fixed order. It wraps the children in an InputPasswordBinding and
 * returns an InputPasswordViewImpl that carries the enabled flag. The first child that cannot be
 * found stops the chain and becomes a NullPointerException naming that child's resource.
 */
package app.inputpassword;

import android.support.v4.media.d_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.inputs.LabeledInput;
import com.google.android.material.textview.MaterialTextView;
import app.binding3.InputPasswordBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compat.ViewBindingFinder;

public final class InputPasswordViewFactory extends Lambda<InputPasswordViewImpl> implements Function1<ViewGroup, InputPasswordViewImpl> {
    /**
     * Not read by the factory itself; it is handed unchanged to every view the factory creates.
     */
    public final boolean enabled;

    public InputPasswordViewFactory(boolean z) {
        super(1);
        this.enabled = z;
    }

    public final InputPasswordViewImpl create(ViewGroup viewGroup) {
        // Throws with the label "it" if the parent is null, before any inflation.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        View inflate = d_2.d(viewGroup, R.layout.rib_input_password, viewGroup, false);
        // id always holds the ID of the lookup being tried, so the error below names exactly the
        // missing view. For example, if passwordInput is absent, id is R.id.passwordInput when the
        // chain falls through.
        int id = R.id.newPasswordTitle;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.newPasswordTitle, inflate);
        if (materialTextView != null) {
            id = R.id.password8chars;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.password8chars, inflate);
            if (materialTextView2 != null) {
                id = R.id.password8charsIcon;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindingFinder.findChildViewById(R.id.password8charsIcon, inflate);
                if (appCompatImageView != null) {
                    id = R.id.passwordDigit;
                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.passwordDigit, inflate);
                    if (materialTextView3 != null) {
                        id = R.id.passwordDigitIcon;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindingFinder.findChildViewById(R.id.passwordDigitIcon, inflate);
                        if (appCompatImageView2 != null) {
                            id = R.id.passwordInput;
                            // The password field is a LabeledInput. Its edit text is used later by
                            // the editor action listener.
                            LabeledInput labeledInput = (LabeledInput) ViewBindingFinder.findChildViewById(R.id.passwordInput, inflate);
                            if (labeledInput != null) {
                                id = R.id.passwordLetter;
                                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.passwordLetter, inflate);
                                if (materialTextView4 != null) {
                                    id = R.id.passwordLetterIcon;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindingFinder.findChildViewById(R.id.passwordLetterIcon, inflate);
                                    if (appCompatImageView3 != null) {
                                        // The binding takes the root and eight children. The root
                                        // is cast to LinearLayout, so the layout's top element
                                        // must be one, or this throws ClassCastException.
                                        InputPasswordBinding inputPasswordBinding = new InputPasswordBinding((LinearLayout) inflate, materialTextView, materialTextView2, appCompatImageView, materialTextView3, appCompatImageView2, labeledInput, materialTextView4, appCompatImageView3);
                                        return new InputPasswordViewImpl(inputPasswordBinding, this.enabled);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // functions.Function1
    public final InputPasswordViewImpl invoke(ViewGroup viewGroup) {
        return create(viewGroup);
    }
}
