/*
 * Keeps the tip sheet's views: the four numbered select buttons, the custom and no-tip buttons,
 * the custom amount input, the calculation text, the processing indicator and the card's buttons.
 * The constructor takes the apply and close buttons under their own names and stores them under
 * the field names the tip screen uses. As a result, one view can sit behind two fields.
 */
package app.binding3;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.buttons.SelectButton;
import com.privovik.squireui.indicators.ProcessingIndicator;

/**
 * Views of rib_add_tip, in the order AddTipViewFactory finds and passes them. TipSelectionView names the sheet's
 * Done (apply_button) cancelButton, whose tap applies the tip, and its close_button doneButton, whose tap hides
 * the keyboard or else closes the sheet (as DelegatingClickListener's closeButton does).
 */
public final class AddTipBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    /**
     * Refers to the view passed as applyButton; there is no separate cancel view.
     */
    @NonNull
    public final PrimaryButton cancelButton;
    /**
     * Same view as closeButton, so a click listener set through either field replaces one set
     * through the other.
     */
    @NonNull
    public final CloseButton doneButton;
    @NonNull
    public final FrameLayout background;
    @NonNull
    public final CloseButton closeButton;
    @NonNull
    public final CardView content;
    @NonNull
    public final AppCompatEditText customTipInput;
    @NonNull
    public final MaterialTextView tipCalculationText;
    @NonNull
    public final ProcessingIndicator processing;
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
     * Fourteen views come in but fifteen fields are filled because closeButton is stored twice;
     * the parameter order differs from the field order, so callers must follow the parameter list.
     */
    public AddTipBinding(@NonNull FrameLayout root, @NonNull PrimaryButton applyButton,
                         @NonNull FrameLayout background, @NonNull CloseButton closeButton,
                         @NonNull CardView content, @NonNull AppCompatEditText customTipInput,
                         @NonNull MaterialTextView tipCalculationText,
                         @NonNull ProcessingIndicator processing,
                         @NonNull SelectButton firstTipButton, @NonNull SelectButton secondTipButton,
                         @NonNull SelectButton thirdTipButton, @NonNull SelectButton fourthTipButton,
                         @NonNull SelectButton customTipButton, @NonNull SelectButton noTipButton) {
        this.root = root;
        this.cancelButton = applyButton;
        this.doneButton = closeButton;
        this.background = background;
        this.closeButton = closeButton;
        this.content = content;
        this.customTipInput = customTipInput;
        this.tipCalculationText = tipCalculationText;
        this.processing = processing;
        this.firstTipButton = firstTipButton;
        this.secondTipButton = secondTipButton;
        this.thirdTipButton = thirdTipButton;
        this.fourthTipButton = fourthTipButton;
        this.customTipButton = customTipButton;
        this.noTipButton = noTipButton;
    }

    /**
     * Returns the outer FrameLayout, so the whole sheet, background included, is what gets
     * attached or removed.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
