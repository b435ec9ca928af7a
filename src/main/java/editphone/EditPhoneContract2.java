/*
 * Contract between the edit-phone view and its interactor. The view is a RibView that emits
 * EditPhoneFeature wishes and accepts ViewModel values to render, and EditPhoneDependencies is the
 * factory type that creates such a view with no dependency object. ViewModel is an immutable value
 * whose equals and hashCode cover all three fields.
 */
package editphone;

import com.privovik.entities.Phone;
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;

import io.reactivex.ObservableSource;

import kotlin.jvm.internal.Intrinsics;

public interface EditPhoneContract2 extends com.badoo.ribs.core.view.RibView, ObservableSource<EditPhoneFeature.Wish>, io.reactivex.functions.Consumer<EditPhoneContract2.ViewModel> {
    interface EditPhoneDependencies extends com.badoo.ribs.core.view.ViewFactory<Void, EditPhoneContract2> {
    }

    public final class ViewModel {
        public final boolean isActive;
        public final boolean phoneError;
        /**
         * May be null; hashing and equality both handle that case.
         */
        public final Phone phone;

        public ViewModel(boolean isActive, boolean phoneError, Phone phone) {
            this.isActive = isActive;
            this.phoneError = phoneError;
            this.phone = phone;
        }

        @Override
        public final String toString() {
            boolean isActive = this.isActive;
            boolean phoneError = this.phoneError;
            Phone phone = this.phone;

            return "ViewModel(isActive=" + isActive + ", phoneError=" + phoneError + ", phone=" + phone + ")";
        }

        @Override
        public final int hashCode() {
            boolean isActive = this.isActive;
            int activeHash = isActive ? 1 : 0;
            boolean phoneError = this.phoneError;

            int errorHash = phoneError ? 1 : 0;
            // For example, isActive true and phoneError false give ((1 * 31) + 0) * 31 = 961, to
            // which the phone's hash is added, or 0 when phone is null.
            int result = (((activeHash * 31) + errorHash) * 31);
            Phone phone = this.phone;
            return result + (phone == null ? 0 : phone.hashCode());
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewModel)) {
                return false;
            }
            ViewModel viewModel = (ViewModel) obj;

            // Checks the cheap boolean fields first and compares the phones only if both flags
            // match.
            if (this.isActive != viewModel.isActive) {
                return false;
            }
            if (this.phoneError != viewModel.phoneError) {
                return false;
            }
            return Intrinsics.areEqual(this.phone, viewModel.phone);
        }
    }
}
