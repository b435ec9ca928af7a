/*
 * Converts the profile feature state into the ProfileView2 view model. It derives initials from
 * the names, formats the phone number for the US, and takes the avatar thumbnail and flags from
 * the customer and keyboard state. The shared instance is exposed under two names, instance and
 * INSTANCE.
 */
package app.profile.mapping;

import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

import app.profile.ProfileView2;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

public final class ProfileStateMapper implements Function1 {
    public static final ProfileStateMapper instance = new ProfileStateMapper();
    public static final ProfileStateMapper INSTANCE = instance;
    @Override
    public Object invoke(Object raw) {
        final ProfileFeature.State state = (ProfileFeature.State) raw;

        final String firstName = state.firstName;
        final String lastName = state.lastName;

        // Initials take each name's first character, so Ann and Lee give AL, and an empty first
        // name with Lee gives L.
        Character first = StringsKt.firstOrNull(firstName);
        String firstInitial = first != null ? new String(new char[]{first.charValue()}) : "";
        Character last = StringsKt.firstOrNull(state.lastName);
        String lastInitial = last != null ? new String(new char[]{last.charValue()}) : "";
        String initials = firstInitial + lastInitial;

        final String email = state.customer != null ? state.customer.getEmail() : null;

        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        String phone = state.customer != null ? state.customer.getPhone() : null;
        try {
            // Parses with US as the default region and formats nationally, so +12015550123 becomes
            // (201) 555-0123; any parse or format failure keeps the stored value, which can be
            // null.
            phone = phoneNumberUtil.format(phoneNumberUtil.parse(phone, "US"), PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        } catch (Exception e) {
            // Keep the number as stored when it can't be formatted.
        }

        // The verification flag is true when there is no customer or emailVerified is false or
        // null. The keyboard state fills two positions, and account deletion is offered only while
        // it is allowed and the keyboard is hidden.
        final ProfileView2.ViewModel profileData = new ProfileView2.ViewModel(
                firstName,
                lastName,
                initials,
                email,
                phone,
                state.customer != null && state.customer.getAvatar() != null
                        ? state.customer.getAvatar().getThumbnail()
                        : null,
                state.customer == null || !Boolean.TRUE.equals(state.customer.getEmailVerified()),
                state.keyboardIsShown,
                state.keyboardIsShown,
                state.allowAccountDeletion && !state.keyboardIsShown
        );

        return profileData;
    }
}
