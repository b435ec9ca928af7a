/*
 * Watches an editable text and may push a Submit action to the screen's view-model relay after
 * each change. It compares the text length with the item count of the verification-code input. The
 * other two watcher callbacks do nothing.
 */
package app.signin.flow;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding3.SignInEmailBinding;

public final class EmailTextWatcher implements TextWatcher {
    public final SignInEmailBinding binding;

    public final VerificationScreen interactor;

    public EmailTextWatcher(SignInEmailBinding signInEmailBinding, VerificationScreen verificationScreen) {
        this.binding = signInEmailBinding;
        this.interactor = verificationScreen;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Example with an item count of 6: a 4-character text sends Submit, a 6-character text
        // sends nothing, and null or empty text sends nothing.
        if (!(editable == null || editable.length() == 0) && editable.length() != this.binding.verificationCode.getInput().getItemCount()) {
            this.interactor.viewModelRelay.accept(VerificationCodeContract.Action.Submit.INSTANCE);
        }
    }
}
