/*
 * Contract for the edit-profile view. It is a RIBs view and an expandable card, emits feature
 * wishes as an observable source, and takes ViewModel values to render. ViewModel is an immutable
 * value that holds step visibility, whether the first step is active, the action button text and
 * whether saving is enabled.
 */
package app.profile.edit;

import androidx.annotation.NonNull;
import com.privovik.resources.Text;
import editprofile.EditProfileFeature;
import java.util.Objects;
import app.ui.effects.ExpandableCard;

public interface EditProfileView extends com.badoo.ribs.core.view.RibView, ExpandableCard, io.reactivex.ObservableSource<EditProfileFeature.Wish>, io.reactivex.functions.Consumer<EditProfileView.ViewModel> {

    /**
     * Adds nothing beyond ViewFactory and uses Void as its dependency type.
     */
    interface EditProfileUiEvents extends com.badoo.ribs.core.view.ViewFactory<Void, EditProfileView> {

    }

    final class ViewModel {

        public final boolean firstStepVisible;
        public final boolean secondStepVisible;

        public final boolean firstStepActive;

        public final Text actionText;
        public final boolean saveButtonEnabled;

        /**
         * All five fields are set once here and never change afterwards.
         */
        public ViewModel(final boolean firstStepVisible, final boolean secondStepVisible, final boolean firstStepActive, final Text actionText, final boolean saveButtonEnabled) {
            this.firstStepVisible = firstStepVisible;
            this.secondStepVisible = secondStepVisible;
            this.firstStepActive = firstStepActive;
            this.actionText = actionText;
            this.saveButtonEnabled = saveButtonEnabled;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The instanceof test also rejects null, so equals(null) returns false.
            if (!(o instanceof ViewModel)) return false;

            final ViewModel viewModel = (ViewModel) o;

            if (firstStepVisible != viewModel.firstStepVisible) return false;
            if (secondStepVisible != viewModel.secondStepVisible) return false;
            if (firstStepActive != viewModel.firstStepActive) return false;
            // Objects.equals makes two null texts compare as equal.
            if (!Objects.equals(actionText, viewModel.actionText)) return false;
            return saveButtonEnabled == viewModel.saveButtonEnabled;
        }

        @Override
        public int hashCode() {
            // Folds the fields with multiplier 31 in the same order equals compares them, with
            // each boolean giving 1 or 0. Two models that differ in one flag alone therefore
            // differ in hash by a power of 31.
            int result = firstStepVisible ? 1 : 0;
            result = 31 * result + (secondStepVisible ? 1 : 0);
            result = 31 * result + (firstStepActive ? 1 : 0);
            result = 31 * result + actionText.hashCode();
            result = 31 * result + (saveButtonEnabled ? 1 : 0);
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            // Lists every field in declaration order, for example ViewModel(firstStepVisible=true,
            // secondStepVisible=false, ...).
            return "ViewModel(" +
                    "firstStepVisible=" + firstStepVisible +
                    ", secondStepVisible=" + secondStepVisible +
                    ", firstStepActive=" + firstStepActive +
                    ", actionText=" + actionText +
                    ", saveButtonEnabled=" + saveButtonEnabled +
                    ")";
        }
    }

}
