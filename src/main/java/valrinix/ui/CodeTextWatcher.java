/*
 * Text watcher for the lookup screen's code field. After each edit it compares the text length
 * with the field's item count and pushes a ResendRequested action to the view whenever the two
 * differ. Only afterTextChanged does anything; the other two callbacks are empty.
 */
package valrinix.ui;

import android.text.Editable;
import android.text.TextWatcher;

import viewbindings.RibAppointmentLookupBinding;

public final class CodeTextWatcher implements TextWatcher {
    public final RibAppointmentLookupBinding binding;
    public final VerificationCodeView listener;

    public CodeTextWatcher(RibAppointmentLookupBinding ribAppointmentLookupBinding, VerificationCodeView verificationCodeView) {
        this.binding = ribAppointmentLookupBinding;
        this.listener = verificationCodeView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean z;
        // The code counts as complete only when every cell of the field is filled
        if (editable != null) {
            // With a six-cell field, six characters count as full; five characters, or a null
            // editable, do not, and lead to the action below.
            z = editable.length() == this.binding.textfield.getInput().getItemCount();
        } else {
            z = false;
        }
        if (!z) {
            this.listener.actions.accept(VerificationCodeContract.VerificationAction.ResendRequested.INSTANCE);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
