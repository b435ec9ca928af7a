package app.signin;

import android.content.Context;
import android.view.View;

import app.binding3.CreateAccountSecondStepBinding;
import app.binding3.SignInPhoneBinding;
import app.signup.CreateAccountSecondStepView;

import com.privovik.common.utils.CommonUtilsKt;

import onboarding.NamePhoneStore;


/**
 * One listener class shared by several screens. type decides how first and second are cast: 0 is
 * the sign-in binding and view, 1 is the create-account binding and view; anything else does
 * nothing. A mismatch throws ClassCastException on click.
 */
public final class SignInClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    SignInPhoneBinding binding = (SignInPhoneBinding) first;
                    SignInPhoneViewImpl ui = (SignInPhoneViewImpl) second;
                    // continue only when no keyboard had to be hidden
                    if (!CommonUtilsKt.hideKeyboard(CommonUtilsKt.getContext(binding), binding.codeField.getInput())) {
                        ui.relay.accept(SignInPhoneView.ViewEvent.Continue.INSTANCE);
                    }
                    return;
                }
            case 1:
                {
                    CreateAccountSecondStepBinding binding = (CreateAccountSecondStepBinding) first;
                    CreateAccountSecondStepView ui = (CreateAccountSecondStepView) second;
                    Context context = CommonUtilsKt.getContext(binding);
                    // Same rule as case 0: when the keyboard was open, a tap only hides it, and
                    // Ignore is sent only when nothing was hidden.
                    if (!CommonUtilsKt.hideKeyboard(context, view)) {
                        ui.eventRelay.accept(NamePhoneStore.Wish.Ignore.INSTANCE);
                    }
                    return;
                }
            // The tooltip library's own click handler that the build merged in here is left to it.
            default:
                return;
        }
    }

    public SignInClickListener(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
