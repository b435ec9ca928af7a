/*
 * Groups the promo code card's views into typed final fields; the class does no inflating or
 * lookups itself, so whoever constructs it must pass views from one inflated tree.
 */
package app.binding3;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.inputs.LabeledInput;

/**
 * Views of the add promo code card, in the order PromoCodeViewFactory finds and passes them.
 */
public final class AddPromoCodeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final PrimaryButton submit;
    @NonNull
    public final FrameLayout background;
    @NonNull
    public final CloseButton dismiss;
    @NonNull
    public final LabeledInput codeInput;
    @NonNull
    public final CardView content;
    @NonNull
    public final ProcessingIndicator processing;

    public AddPromoCodeBinding(@NonNull FrameLayout root, @NonNull PrimaryButton submit,
                               @NonNull FrameLayout background, @NonNull CloseButton dismiss,
                               @NonNull LabeledInput codeInput, @NonNull CardView content,
                               @NonNull ProcessingIndicator processing) {
        this.root = root;
        this.submit = submit;
        this.background = background;
        this.dismiss = dismiss;
        this.codeInput = codeInput;
        this.content = content;
        this.processing = processing;
    }

    /**
     * Narrowed to FrameLayout so callers can use the root's layout type without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
