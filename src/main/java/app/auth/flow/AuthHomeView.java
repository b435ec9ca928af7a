/*
 * Contract for the auth home screen. The view emits AuthHomeFeature wishes and consumes a
 * ViewModel carrying two flags: whether Google sign-in is shown and whether work is in progress.
 * Dependencies only adds the ViewFactory requirement.
 */
package app.auth.flow;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import com.badoo.ribs.core.view.RibView;
import com.badoo.ribs.core.view.ViewFactory;

import com.privovik.squire.ribs.auth_flow.auth_home.feature.AuthHomeFeature;

public interface AuthHomeView extends RibView, ObservableSource<AuthHomeFeature.Wish>, Consumer<AuthHomeView.ViewModel> {
    final class ViewModel {
        public final boolean processing;
        public final boolean showGoogleSignIn;

        /**
         * The arguments come in the order showGoogleSignIn then processing, which differs from the
         * field order, so swapped booleans compile without error.
         */
        public ViewModel(boolean showGoogleSignIn, boolean processing) {
            this.showGoogleSignIn = showGoogleSignIn;
            this.processing = processing;
        }

        /**
         * Two ViewModels are equal only when both flags match, whatever their class identity.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewModel)) {
                return false;
            }
            ViewModel viewModel = (ViewModel) obj;
            if (this.showGoogleSignIn != viewModel.showGoogleSignIn) {
                return false;
            }
            return this.processing == viewModel.processing;
        }

        @Override
        public final int hashCode() {
            int showGoogleSignInHash = this.showGoogleSignIn ? 1 : 0;
            // The flag is reduced to 0 or 1 and multiplied by 31, so showGoogleSignIn=true
            // contributes 31.
            int result = (showGoogleSignInHash != 0 ? 1 : showGoogleSignInHash) * 31;
            int processingHash = this.processing ? 1 : 0;
            // Adding processing as 0 or 1 gives the four states the distinct hashes 0, 1, 31 and
            // 32.
            return result + (processingHash == 0 ? processingHash : 1);
        }

        @Override
        public final String toString() {
            return "ViewModel(showGoogleSignIn=" + this.showGoogleSignIn + ", processing=" + this.processing + ")";
        }
    }

    interface Dependencies extends ViewFactory {
    }
}
