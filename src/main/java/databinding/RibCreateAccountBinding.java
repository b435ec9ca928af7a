package databinding;

import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.inputs.LabeledInput;

/**
 * Binding of rib_create_account: the email input and the container the password child is placed in.
 * The close button is secondaryButton, the processing indicator loadingView, as callers name them.
 */
public final class RibCreateAccountBinding implements ViewBinding {
    public final ScrollView root;

    public final CloseButton secondaryButton;

    public final PrimaryButton continueButton;

    public final LabeledInput emailInput;

    public final FrameLayout passwordContainer;

    public final ProcessingIndicator loadingView;

    public RibCreateAccountBinding(ScrollView root, CloseButton closeButton, PrimaryButton continueButton,
            LabeledInput emailInput, FrameLayout passwordContainer, ProcessingIndicator processingIndicator) {
        this.root = root;
        this.secondaryButton = closeButton;
        this.continueButton = continueButton;
        this.emailInput = emailInput;
        this.passwordContainer = passwordContainer;
        this.loadingView = processingIndicator;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
