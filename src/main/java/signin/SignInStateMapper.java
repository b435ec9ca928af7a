/*
 * Builds the sign-in screen's view model from the store state. It works out whether a phone and an
 * email are present, shortens the phone to its last four characters and masks the email. It then
 * picks the message and footer strings by which contacts exist and fills both continue buttons
 * with the shortened values. A missing-info flag combines the profile state code with whether any
 * contact exists.
 */
package signin;

import com.privovik.SquireHobokenHair.R;
import com.privovik.resources.Text;
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;

import java.util.List;

import app.raldafen.RaldaFenScreen;
import app.talvanex.RaldaFenStore;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SignInStateMapper implements Function1 {
    public static final SignInStateMapper INSTANCE;

    static {
        SignInStateMapper mapper = new SignInStateMapper();
        INSTANCE = mapper;
    }

    @Override
    public final Object invoke(Object input) {
        RaldaFenStore.State state = (RaldaFenStore.State) input;
        Intrinsics.checkNotNullParameter(state, "state");
        // Presence means a non-empty string, so phone and email must not be null.
        boolean hasPhone = state.phone.length() > 0;
        boolean hasEmail;
        if (state.email.length() > 0) {
            hasEmail = true;
        } else {
            hasEmail = false;
        }

        // takeLast returns the whole phone when it has fewer than four characters, and an empty
        // string when there is no phone.
        String phoneEnding = StringsKt.takeLast(state.phone, 4);
        String maskedEmail = state.email;
        if (maskedEmail.length() == 0) {
            maskedEmail = "";
        } else {
            // Keeps the first and last characters of the local part and the first of the domain,
            // with at most three dots in between; on failure the email stays as it is.
            try {
                // An address with no @ splits into one part, so parts.get(1) throws below and the
                // catch leaves the email unmasked.
                List parts = StringsKt.split(maskedEmail, new String[]{"@"}, false, 0);
                String localPart = (String) parts.get(0);
                String masked = String.valueOf(StringsKt.first(localPart));

                // Example: local part abcdef gives a plus three dots, capped at three even though
                // four characters lie in between. Local part a gives aa, because the loop runs
                // zero times and the first and last characters are the same one.
                for (int i = 0; i < Math.min(localPart.length() - 2, 3); ++i) {
                    masked = masked + "•";
                }

                masked = masked + StringsKt.last(localPart) + "@" + StringsKt.first((CharSequence) parts.get(1));

                for (int i = 0; i < Math.min(((String) parts.get(1)).length() - 1, 3); ++i) {
                    masked = masked + "•";
                }

                maskedEmail = masked;
            } catch (Throwable e) {
            }
        }

        Text.ResText message;
        // Email only, phone only, neither and both each get their own message; the final else is
        // the case where both are present.
        if (hasEmail && !hasPhone) {
            message = new Text.ResText(R.string.message_sign_in_email, null);
        } else if (!hasEmail && hasPhone) {
            message = new Text.ResText(R.string.message_sign_in_phone, null);
        } else if (!hasEmail && !hasPhone) {
            message = new Text.ResText(R.string.sign_in_footer_support_missing_info, null);
        } else {
            message = new Text.ResText(R.string.message_sign_in_phone_or_email, null);
        }

        // Both buttons are always built, even when their contact is empty; the has-phone and
        // has-email flags go into the view model next to them.
        List phoneArgs = CollectionsKt.listOf(phoneEnding);
        Text.ResText phoneButton = new Text.ResText(R.string.button_continue_with, phoneArgs);
        List emailArgs = CollectionsKt.listOf(maskedEmail);
        Text.ResText emailButton = new Text.ResText(R.string.button_continue_with, emailArgs);
        Text.ResText footer;
        // Unlike the message, the footer has no separate case for neither contact, which falls
        // through to the phone-or-email footer.
        if (hasEmail && !hasPhone) {
            footer = new Text.ResText(R.string.sign_in_footer_support_email, null);
        } else if (!hasEmail && hasPhone) {
            footer = new Text.ResText(R.string.sign_in_footer_support_phone, null);
        } else {
            footer = new Text.ResText(R.string.sign_in_footer_support_phone_or_email, null);
        }

        Text.ResText missingInfo = new Text.ResText(R.string.sign_in_missing_info, null);
        boolean hasContact = hasPhone || hasEmail;

        ApptByConfirmationResponse.ProfileState profileState = state.profileState;
        ApptByConfirmationResponse.ProfileState.Code code = null;
        if (profileState != null) {
            code = profileState.getCode();
        }

        boolean isInfoMissing = true;
        // A null profile state counts as not INSUFFICIENT. Example: code INSUFFICIENT with a phone
        // still gives true, and no contact gives true for any code.
        if (code != ApptByConfirmationResponse.ProfileState.Code.INSUFFICIENT && (hasPhone || hasEmail)) {
            isInfoMissing = false;
        }

        return new RaldaFenScreen.ViewModel(message, phoneButton, emailButton, footer, missingInfo, hasPhone,
                hasEmail, hasContact, isInfoMissing);
    }
}
