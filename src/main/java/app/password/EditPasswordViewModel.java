/*
 * Contract for the password view: a RibView that emits PasswordStore wishes and consumes
 * ViewModelState values. ViewModelState is a two-field value class; Effects adds nothing to
 * ViewFactory.
 */
package app.password;

import app.password2.PasswordStore;
import kotlin.jvm.internal.Intrinsics;

public interface EditPasswordViewModel extends com.badoo.ribs.core.view.RibView, io.reactivex.ObservableSource<PasswordStore.Wish>, io.reactivex.functions.Consumer<EditPasswordViewModel.ViewModelState> {

    final class ViewModelState {
        public final boolean isActive;
        public final String password;

        public ViewModelState(boolean z, String str) {
            // password must be non-null; isActive has no restriction.
            Intrinsics.checkNotNullParameter(str, "password");
            this.isActive = z;
            this.password = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewModelState)) {
                return false;
            }
            ViewModelState viewModelState = (ViewModelState) obj;
            // The boolean is compared first because it is the cheaper check.
            if (this.isActive != viewModelState.isActive) {
                return false;
            }
            return Intrinsics.areEqual(this.password, viewModelState.password);
        }

        @Override
        public final int hashCode() {
            // isActive contributes 31 when true and 0 when false, so the hash is
            // password.hashCode() plus 31 or plus 0.
            int i = (this.isActive ? 1 : 0) * 31;
            return this.password.hashCode() + i;
        }

        @Override
        public final String toString() {
            return "ViewModel(isActive=" + this.isActive + ", password=" + this.password + ")";
        }
    }

    interface Effects extends com.badoo.ribs.core.view.ViewFactory {
    }
}
