/*
 * Builds the verification-code screen's view model from the email-auth feature state. It chooses
 * the destination text shown to the user and copies the remaining flags, the email error and the
 * code state straight from the state.
 */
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
        // Three candidate destinations: the last four phone digits, the entered email and the
        // account's masked email. Any of them may be null.
        String phone = state.getPhoneLast4();
        String email = state.getEmail();
        String accountEmail = state.getMaskedEmail();
        // While no customer id is known the destination line stays blank even when a phone or
        // email is set.
        boolean isEmpty = state.getCustomerId().length() == 0;
        Text text;
        if (isEmpty) {
            text = new Text.PlainText("");
        } else if (phone != null) {
            List arguments = CollectionsKt.listOf(phone);
            text = new Text.ResText(R.string.message_verification_destination_phone, arguments);
        } else if (accountEmail == null && !(email == null || email.length() == 0)) {
            // The entered email is shown unless the account's (masked) email is known
            List arguments = CollectionsKt.listOf(email);
            text = new Text.ResText(R.string.message_verification_destination_email, arguments);
        } else if (accountEmail != null) {
            List arguments = CollectionsKt.listOf(accountEmail);
            text = new Text.ResText(R.string.message_verification_destination_email, arguments);
        } else {
            // No phone, no masked email and no non-empty entered email gives a blank line.
            text = new Text.PlainText("");
        }
        // The constructor argument order must match the view model's parameters: skip-first-page,
        // requesting-code, show-code, already-showing-code, destination text, email error, code
        // state.
        return new VerificationCodeContract.ViewModel(state.getSkipFirstPage(), state.getRequestingCode(), state.getShowCode(), state.getAlreadyShowingCode(), text, state.getEmailError(), state.getCodeState());
    }
}
