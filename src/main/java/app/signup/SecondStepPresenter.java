/*
 * Contract of the second step's view: it emits NamePhoneStore wishes and accepts ViewModel
 * snapshots to render. ViewModel is an immutable value whose equals and hashCode cover all five
 * fields, so two models with the same content compare equal and hash alike.
 */
package app.signup;

import onboarding.NamePhoneStore;

public interface SecondStepPresenter extends com.badoo.ribs.core.view.RibView, io.reactivex.ObservableSource<NamePhoneStore.Wish>, io.reactivex.functions.Consumer<SecondStepPresenter.ViewModel>
{
    interface SecondStepUi extends com.badoo.ribs.core.view.ViewFactory<Void, SecondStepPresenter> {
    }

    /**
     * First and last name may be null; equals and hashCode both treat null as a value, so two null
     * names match.
     */
    final class ViewModel {
        public final String firstName;
        public final String lastName;
        public final boolean phoneError;
        public final boolean readyToProceed;
        public final boolean processingContinue;

        public ViewModel(String firstName, String lastName, boolean phoneError, boolean readyToProceed, boolean processingContinue) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.phoneError = phoneError;
            this.readyToProceed = readyToProceed;
            this.processingContinue = processingContinue;
        }

        @Override
        public final String toString() {
            String first = this.firstName;
            String last = this.lastName;
            boolean phoneError = this.phoneError;
            boolean readyToProceed = this.readyToProceed;
            boolean processingContinue = this.processingContinue;
            // Each label precedes its value in field order, ending with a closing parenthesis.
            StringBuilder builder = android.support.v4.media.d_2.g("ViewModel(firstName=", first, ", lastName=", last, ", phoneError=");
            android.support.v4.media.a_2.i(builder, phoneError, ", readyToProceed=", readyToProceed, ", processingContinue=");
            return android.support.v4.media.a_2.f(builder, processingContinue, ")");
        }

        @Override
        public final int hashCode() {
            String first = this.firstName;
            int lastHash = 0;
            // Chain with multiplier 31: each step adds the next field's hash to the running total
            // and multiplies by 31, with null names and false flags counting 0 and true flags 1.
            int firstPart = (first == null ? 0 : first.hashCode()) * 31;
            String last = this.lastName;
            if (last != null) {
                lastHash = last.hashCode();
            }
            int namePart = (firstPart + lastHash) * 31;
            boolean phoneError = this.phoneError;
            // processingHash starts at 1 and is reset to 0 only when processingContinue is false,
            // so it ends as 1 for true and 0 for false like the other flags.
            int processingHash = 1;
            int phoneErrorHash = phoneError ? 1 : 0;
            int phonePart = (namePart + phoneErrorHash) * 31;
            boolean readyToProceed = this.readyToProceed;
            int readyHash = readyToProceed ? 1 : 0;
            int readyPart = (phonePart + readyHash) * 31;
            boolean processingContinue = this.processingContinue;
            if (!processingContinue) {
                processingHash = processingContinue ? 1 : 0;
            }
            // Example: with only readyToProceed true and both names null, phonePart is 0,
            // readyPart is (0+1)*31 = 31, plus 0 gives 31; all fields null or false give 0.
            return readyPart + processingHash;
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
            // Names compare with null-safe equality, so null equals null; the flags compare
            // directly.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, viewModel.firstName)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastName, viewModel.lastName)) {
                return false;
            }
            if (this.phoneError != viewModel.phoneError) {
                return false;
            }
            if (this.readyToProceed != viewModel.readyToProceed) {
                return false;
            }
            return this.processingContinue == viewModel.processingContinue;
        }
    }
}
