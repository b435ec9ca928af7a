/*
 * Declares the contract of the create-account view: it emits feature wishes and consumes view
 * models. The nested view model is an immutable value that holds the two input texts and four
 * flags. Its equality, hash and text form are all built from the six fields, so two models with
 * the same content compare equal.
 */
package app.auth.createaccount;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;

/**
 * Because it is both an ObservableSource of wishes and a Consumer of view models, binders can
 * connect it to the feature in both directions.
 */
public interface CreateAccountPresenter extends com.badoo.ribs.core.view.RibView, io.reactivex.ObservableSource<CreateAccountFeature.Wish>, io.reactivex.functions.Consumer<CreateAccountPresenter.CreateAccountViewModel> {

    interface ViewFactory extends com.badoo.ribs.core.view.ViewFactory {
    }

    /**
     * Neither text field may be null; the constructor throws otherwise.
     */
    final class CreateAccountViewModel {
        public final String emailText;
        public final String passwordText;
        public final boolean readyToProceed;
        public final boolean emailError;
        public final boolean passwordError;
        public final boolean processing;

        public CreateAccountViewModel(String emailText, String passwordText, boolean readyToProceed, boolean emailError, boolean passwordError, boolean processing) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailText, "emailText");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordText, "passwordText");
            this.emailText = emailText;
            this.passwordText = passwordText;
            this.readyToProceed = readyToProceed;
            this.emailError = emailError;
            this.passwordError = passwordError;
            this.processing = processing;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with a multiplier of 31, counting each boolean
            // as 1 or 0. For example, emailText "a" (hash 97), passwordText "b" (98) and all flags
            // false give 96255, then 2983905, then 92501055. The next step, 2867532705, wraps in
            // int arithmetic to -1427434591, and that is the result.
            int hashCode = ((this.emailText.hashCode() * 31) + this.passwordText.hashCode()) * 31;
            int i = (hashCode + (this.readyToProceed ? 1 : 0)) * 31;
            int i2 = (i + (this.emailError ? 1 : 0)) * 31;
            int i3 = (i2 + (this.passwordError ? 1 : 0)) * 31;
            return i3 + (this.processing ? 1 : 0);
        }

        @Override
        public String toString() {
            String emailText = this.emailText;
            String passwordText = this.passwordText;
            boolean readyToProceed = this.readyToProceed;
            boolean emailError = this.emailError;
            boolean passwordError = this.passwordError;
            boolean processing = this.processing;
            return "ViewModel(emailText=" + emailText + ", passwordText=" + passwordText + ", readyToProceed=" + readyToProceed + ", emailError=" + emailError + ", passwordError=" + passwordError + ", processing=" + processing + ")";
        }

        @Override
        public boolean equals(Object obj) {
            // The same reference returns true at once. Otherwise the fields are compared in
            // declaration order, and the first difference returns false.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreateAccountViewModel)) {
                return false;
            }
            CreateAccountViewModel createAccountViewModel = (CreateAccountViewModel) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.emailText, createAccountViewModel.emailText)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.passwordText, createAccountViewModel.passwordText)) {
                return false;
            }
            if (this.readyToProceed != createAccountViewModel.readyToProceed) {
                return false;
            }
            if (this.emailError != createAccountViewModel.emailError) {
                return false;
            }
            if (this.passwordError != createAccountViewModel.passwordError) {
                return false;
            }
            return this.processing == createAccountViewModel.processing;
        }
    }
}
