/*
 * Contract for the edit-email view. As an ObservableSource it emits feature Wish values from user
 * input, and as a Consumer it receives EditEmailState to render. EditEmailState is an immutable
 * value holding an active flag, an error flag and the email text, compared field by field. The
 * nested render-model type is a view factory whose argument type is Void.
 */
package app.editemail;

import com.badoo.ribs.core.view.RibView;
import com.badoo.ribs.core.view.ViewFactory;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableSource;
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature;
import kotlin.jvm.internal.Intrinsics;

public interface EditEmailViewModel extends RibView, ObservableSource<EditEmailFeature.Wish>, Consumer<EditEmailViewModel.EditEmailState> {

    /**
     * With a Void argument type, the only value this factory can receive is null.
     */
    interface EditEmailRenderModel extends ViewFactory<Void, EditEmailViewModel> {
    }

    final class EditEmailState {
        public final boolean isActive;
        public final boolean emailError;
        public final String email;

        // The name the view reads emailError under.
        public boolean getHasEmailError() {
            return emailError;
        }

        public EditEmailState(boolean isActive, boolean emailError, String email) {
            // email must be non-null; an empty string passes.
            Intrinsics.checkNotNullParameter(email, "email");
            this.isActive = isActive;
            this.emailError = emailError;
            this.email = email;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditEmailState)) {
                return false;
            }
            EditEmailState editEmailState = (EditEmailState) other;
            if (this.isActive != editEmailState.isActive) {
                return false;
            }
            return (this.emailError == editEmailState.emailError) && Intrinsics.areEqual(this.email, editEmailState.email);
        }

        @Override
        public final int hashCode() {
            // Example: isActive true, emailError false, email "a" gives ((1 * 31 + 0) * 31) + 97,
            // which is 1058.
            int i2 = this.isActive ? 1 : 0;
            int i3 = i2 * 31;
            int i = this.emailError ? 1 : 0;
            return ((i3 + i) * 31) + this.email.hashCode();
        }

        @Override
        public final String toString() {
            // The string form is labelled ViewModel, not EditEmailState.
            return "ViewModel(isActive=" + this.isActive + ", emailError=" + this.emailError + ", email=" + this.email + ')';
        }
    }
}
