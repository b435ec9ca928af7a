/*
 * Keeps the embedded tip layout's views in typed final fields: the action and detailed tip texts,
 * the apply and close buttons, the custom amount input and the six select buttons. Unlike
 * AddTipBinding, it has no background, card or processing indicator. Each view maps to exactly one
 * field.
 */
package app.binding3;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.buttons.SelectButton;

/**
 * Views of rib_add_tip_embedded, in the order AddTipBindingFactory finds and passes them.
 */
public final class AddTipLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialTextView tipActionText;
    @NonNull
    public final PrimaryButton applyButton;
    @NonNull
    public final CloseButton closeButton;
    @NonNull
    public final AppCompatEditText customTipInput;
    @NonNull
    public final MaterialTextView detailedTip;
    /**
     * The four numbered buttons, customTipButton and noTipButton are six separate SelectButton
     * views, each passed in its own argument.
     */
    @NonNull
    public final SelectButton firstTipButton;
    @NonNull
    public final SelectButton secondTipButton;
    @NonNull
    public final SelectButton thirdTipButton;
    @NonNull
    public final SelectButton fourthTipButton;
    @NonNull
    public final SelectButton customTipButton;
    @NonNull
    public final SelectButton noTipButton;

    /**
     * Twelve views, each stored once under the parameter's own name, in the same order as the
     * fields; the six select buttons come last.
     */
    public AddTipLayoutBinding(@NonNull ConstraintLayout root, @NonNull MaterialTextView tipActionText,
                               @NonNull PrimaryButton applyButton, @NonNull CloseButton closeButton,
                               @NonNull AppCompatEditText customTipInput,
                               @NonNull MaterialTextView detailedTip,
                               @NonNull SelectButton firstTipButton, @NonNull SelectButton secondTipButton,
                               @NonNull SelectButton thirdTipButton, @NonNull SelectButton fourthTipButton,
                               @NonNull SelectButton customTipButton, @NonNull SelectButton noTipButton) {
        this.root = root;
        this.tipActionText = tipActionText;
        this.applyButton = applyButton;
        this.closeButton = closeButton;
        this.customTipInput = customTipInput;
        this.detailedTip = detailedTip;
        this.firstTipButton = firstTipButton;
        this.secondTipButton = secondTipButton;
        this.thirdTipButton = thirdTipButton;
        this.fourthTipButton = fourthTipButton;
        this.customTipButton = customTipButton;
        this.noTipButton = noTipButton;
    }

    /**
     * Typed as ConstraintLayout, the root's declared type, so callers get it without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
