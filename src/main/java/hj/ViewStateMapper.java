package hj;

import com.privovik.SquireHobokenHair.R;
import com.privovik.resources.Text;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;

import app.signin.flow.VerificationCodeContract;

import java.util.List;

import ly.t_2;

import vy.Function1;

import wy.Intrinsics;

public final class ViewStateMapper implements Function1 {
    public static final ViewStateMapper INSTANCE = new ViewStateMapper();

    @Override
    public final Object invoke(Object o) {
        AuthEmailFeature.State state = (AuthEmailFeature.State) o;
        Intrinsics.f(state, "state");
        boolean useAccountEmail = state.useAccountEmail;
        boolean loading = state.loading;
        boolean codeSent = state.codeSent;
        boolean resendEnabled = state.resendEnabled;
        String verificationId = state.verificationId;
        // verificationId must be non-null; while it is empty the destination line stays blank even
        // when a phone or email is set.
        boolean isEmpty = verificationId.length() == 0;
        Text text;
        if (isEmpty) {
            text = new Text.PlainText("");
        } else if (state.phone != null) {
            List arguments = t_2.b(state.phone);
            text = new Text.ResText(R.string.message_verification_destination_phone, arguments);
        } else if (!state.useAccountEmail && !(state.email == null || state.email.length() == 0)) {
            // The entered email is shown unless the account email is to be used
            List arguments = t_2.b(state.email);
            text = new Text.ResText(R.string.message_verification_destination_email, arguments);
        } else if (state.accountEmail != null) {
            List arguments = t_2.b(state.accountEmail);
            text = new Text.ResText(R.string.message_verification_destination_email, arguments);
        } else {
            // Reached when there is no phone, no usable entered email and no account email.
            text = new Text.PlainText("");
        }
        return new VerificationCodeContract.ViewState(useAccountEmail, loading, codeSent, resendEnabled, text, state.hasError, state.codeState);
    }
}
