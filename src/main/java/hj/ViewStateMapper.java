package hj;

import com.privovik.SquireHobokenHair.R;
import com.privovik.resources.Text;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;

import app.signin.flow.VerificationCodeContract;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewStateMapper implements Function1 {
    public static final ViewStateMapper INSTANCE = new ViewStateMapper();

    @Override
    public final Object invoke(Object o) {
        AuthEmailFeature.State state = (AuthEmailFeature.State) o;
        Intrinsics.checkNotNullParameter(state, "state");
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
            List arguments = CollectionsKt.listOf(state.phone);
            text = new Text.ResText(R.string.message_verification_destination_phone, arguments);
        } else if (!state.useAccountEmail && !(state.email == null || state.email.length() == 0)) {
            // The entered email is shown unless the account email is to be used
            List arguments = CollectionsKt.listOf(state.email);
            text = new Text.ResText(R.string.message_verification_destination_email, arguments);
        } else if (state.accountEmail != null) {
            List arguments = CollectionsKt.listOf(state.accountEmail);
            text = new Text.ResText(R.string.message_verification_destination_email, arguments);
        } else {
            // Reached when there is no phone, no usable entered email and no account email.
            text = new Text.PlainText("");
        }
        return new VerificationCodeContract.ViewState(useAccountEmail, loading, codeSent, resendEnabled, text, state.hasError, state.codeState);
    }
}
