package app.signin.flow;

import android.view.View;

import app.binding3.SignInEmailBinding;

/**
 * The email sign-in screen's accept button: sends the typed email as Continue, as the keyboard's
 * next action does. Only kind 2 is used.
 */
public final class EmailAcceptClickListener implements View.OnClickListener {
    public final VerificationScreen screen;
    public final int kind;
    public final SignInEmailBinding binding;

    public EmailAcceptClickListener(VerificationScreen screen, int kind, SignInEmailBinding binding) {
        this.screen = screen;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        screen.viewModelRelay.accept(new VerificationCodeContract.Action.PressedContinue(binding.emailInput.getText()));
    }
}
