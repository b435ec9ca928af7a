/*
 * The contract for the profile screen view: the view emits ProfileWish values as an observable
 * source and consumes ViewModel snapshots. ViewModel is an immutable value holding the name
 * fields, contact fields, avatar URL and four display flags. Its equals and hashCode work field by
 * field, so identical snapshots compare equal. The nested component is the view factory that
 * builds a ProfileView2 with a Void dependency type.
 */
package app.profile;

import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import kotlin.jvm.internal.Intrinsics;

public interface ProfileView2 extends com.badoo.ribs.core.view.RibView, io.reactivex.ObservableSource<ProfileFeature.ProfileWish>, io.reactivex.functions.Consumer<ProfileView2.ViewModel> {

    //region Dependency: ProfileViewComponent
    interface ProfileViewComponent extends com.badoo.ribs.core.view.ViewFactory<Void, ProfileView2> {
    }
    //endregion


    //region ViewModel
    final class ViewModel {

        /**
         * These three fields are required: the constructor rejects null for them, and hashCode
         * relies on that by calling their hashCode directly.
         */
        public final String firstName;
        public final String lastName;
        public final String initials;
        /**
         * email, phone and avatarUrl may be null; hashCode counts a null as 0, and equals compares
         * these fields null-safely.
         */
        public final String email;
        public final String phone;
        public final String avatarUrl;
        public final boolean emailVerificationNeeded;
        public final boolean keyboardIsShown;
        public final boolean showProfileSaveButton;
        public final boolean showDeleteAccountButton;

        // The names the view reads these under.
        public boolean getShowKeyboard() {
            return keyboardIsShown;
        }

        public boolean getShowUpdate() {
            return showProfileSaveButton;
        }

        /**
         * Reports showDeleteAccountButton under this name.
         */
        public boolean isEditing() {
            return showDeleteAccountButton;
        }

        public String getPhoneNumber() {
            return phone;
        }

        /**
         * Stores every argument as given, with no trimming or default values applied.
         */
        public ViewModel(String firstName,
                         String lastName,
                         String initials,
                         String email,
                         String phone,
                         String avatarUrl,
                         boolean emailVerificationNeeded,
                         boolean keyboardIsShown,
                         boolean showProfileSaveButton,
                         boolean showDeleteAccountButton) {
            Intrinsics.checkNotNullParameter(firstName, "firstName");
            Intrinsics.checkNotNullParameter(lastName, "lastName");
            Intrinsics.checkNotNullParameter(initials, "initials");
            this.firstName = firstName;
            this.lastName = lastName;
            this.initials = initials;
            this.email = email;
            this.phone = phone;
            this.avatarUrl = avatarUrl;
            this.emailVerificationNeeded = emailVerificationNeeded;
            this.keyboardIsShown = keyboardIsShown;
            this.showProfileSaveButton = showProfileSaveButton;
            this.showDeleteAccountButton = showDeleteAccountButton;
        }

        public final String toString() {
            // StringBuilder prints a null field as the text null.
            StringBuilder sb = new StringBuilder("ViewModel(firstName=").append(this.firstName).append(", lastName=").append(this.lastName).append(", initials=").append(this.initials).append(", email=").append(this.email).append(", phone=").append(this.phone);
            sb.append(", avatarUrl=").append(this.avatarUrl).append(", emailVerificationNeeded=").append(this.emailVerificationNeeded).append(", keyboardIsShown=").append(this.keyboardIsShown).append(", showProfileSaveButton=").append(this.showProfileSaveButton).append(", showDeleteAccountButton=").append(this.showDeleteAccountButton).append(")");
            return sb.toString();
        }

        public int hashCode() {
            // A standard fold that multiplies by 31 over the fields in declaration order; int
            // overflow wraps silently.
            int result = ((((this.firstName.hashCode() * 31) + this.lastName.hashCode()) * 31) + this.initials.hashCode()) * 31;
            String email = this.email;
            result = (result + (email == null ? 0 : email.hashCode())) * 31;
            String phone = this.phone;
            result = (result + (phone == null ? 0 : phone.hashCode())) * 31;
            String avatarUrl = this.avatarUrl;
            result = (result + (avatarUrl != null ? avatarUrl.hashCode() : 0)) * 31;
            // Each boolean adds 1 for true and 0 for false before the multiply.
            result = (result + (this.emailVerificationNeeded ? 1 : 0)) * 31;
            result = (result + (this.keyboardIsShown ? 1 : 0)) * 31;
            result = (result + (this.showProfileSaveButton ? 1 : 0)) * 31;
            // Worked example: keyboardIsShown is multiplied by 31 twice after it is added, so
            // flipping it alone shifts the hash by 961. Flipping showProfileSaveButton shifts it
            // by 31, and flipping showDeleteAccountButton shifts it by 1.
            return result + (this.showDeleteAccountButton ? 1 : 0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any object that is not a ViewModel, including null, is unequal.
            if (!(other instanceof ViewModel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.firstName, ((ViewModel) other).firstName)) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal, so the nullable email, phone and
            // avatarUrl fields compare correctly.
            if (!Intrinsics.areEqual(this.lastName, ((ViewModel) other).lastName) || !Intrinsics.areEqual(this.initials, ((ViewModel) other).initials) || !Intrinsics.areEqual(this.email, ((ViewModel) other).email) || !Intrinsics.areEqual(this.phone, ((ViewModel) other).phone) || !Intrinsics.areEqual(this.avatarUrl, ((ViewModel) other).avatarUrl)) {
                return false;
            }
            // All four flags must also match, so equals checks exactly the fields that hashCode
            // uses.
            if (this.emailVerificationNeeded != ((ViewModel) other).emailVerificationNeeded || this.keyboardIsShown != ((ViewModel) other).keyboardIsShown || this.showProfileSaveButton != ((ViewModel) other).showProfileSaveButton || this.showDeleteAccountButton != ((ViewModel) other).showDeleteAccountButton) {
                return false;
            }
            return true;
        }
    }
    //endregion

}
