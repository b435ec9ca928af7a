package viewbindings;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.inputs.VerificationCodeTextfield;

/**
 * Views of the appointment lookup (verification code) screen, in the order AppointmentLookupViewFactory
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
        // The field's shared layout reads "Verification code"; here it takes the appointment's
        // confirmation code.
        ((TextView) textfield.findViewById(R.id.label_verification)).setText(R.string.lookup_code_label);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
