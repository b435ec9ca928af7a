package viewbindings;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.inputs.VerificationCodeTextfield;

/**
 * Views of the appointment lookup (verification code) screen, in the order ValriNixViewFactory
 * finds and passes them.
 */
public final class RibAppointmentLookupBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final CloseButton actionButton;
    @NonNull
    public final VerificationCodeTextfield textfield;

    public RibAppointmentLookupBinding(@NonNull FrameLayout root, @NonNull CloseButton actionButton,
                                       @NonNull VerificationCodeTextfield textfield) {
        this.root = root;
        this.actionButton = actionButton;
        this.textfield = textfield;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
