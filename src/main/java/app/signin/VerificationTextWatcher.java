/*
 * Text watcher for the verification code field that sends Back to the view's relay when the field
 * holds only part of a code; afterTextChanged is the only callback that acts.
 */
package app.signin;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding3.SignInPhoneBinding;

public final class VerificationTextWatcher implements TextWatcher {
    public final SignInPhoneBinding binding;
    public final SignInPhoneViewImpl node;

    @Override
    public final void afterTextChanged(Editable s) {
        // With 6 items, a length of 3 sends Back, while 0 (cleared) or 6 (complete) sends nothing;
        // a null Editable is ignored.
        if (s != null && s.length() != 0
                && s.length() != binding.codeField.getInput().getItemCount()) {
            node.relay.accept(SignInPhoneView.ViewEvent.Back.INSTANCE);
        }
    }

    public VerificationTextWatcher(SignInPhoneBinding binding, SignInPhoneViewImpl node) {
        this.binding = binding;
        this.node = node;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
