/*
 * Defines the choose-picture view: a RibView that emits ChoosePictureFeature wishes and accepts
 * State values to render. State carries the picture items, the chosen image and a loading flag.
 * Equal states compare and hash alike.
 */
package profile.choosepicture;

import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository;
import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;

import java.util.List;

import com.badoo.ribs.core.view.RibView;
import com.badoo.ribs.core.view.ViewFactory;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableSource;

public interface ChoosePictureViewModel extends RibView,
        ObservableSource<ChoosePictureFeature.Wish>,
        Consumer<ChoosePictureViewModel.State> {

    final class State {
        public final List<ChoosePictureItem> pictures;
        public final GalleryRepository.Image selectedImage;
        public final boolean isLoading;

        /**
         * pictures must not be null, while selectedImage may be null; equals and hashCode both
         * handle that null.
         */
        public State(final List<ChoosePictureItem> pictures, final GalleryRepository.Image selectedImage, final boolean isLoading) {
            Intrinsics.checkNotNullParameter(pictures, "pictures");
            this.pictures = pictures;
            this.selectedImage = selectedImage;
            this.isLoading = isLoading;
        }

        @Override
        public final String toString() {
            // The text starts with ViewModel( rather than State(, so logs show that label for this
            // class.
            final StringBuilder builder = new StringBuilder("ViewModel(pictures=");
            builder.append(this.pictures);
            builder.append(", selectedImage=");
            builder.append(this.selectedImage);
            builder.append(", isLoading=");
            return android.support.v4.media.a_2.f(builder, this.isLoading, ")");
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof State)) {
                return false;
            }
            final State state = (State)o;
            // areEqual treats two null selected images as equal and a null against a non-null as
            // unequal.
            return Intrinsics.areEqual(this.pictures, state.pictures) && Intrinsics.areEqual(this.selectedImage, state.selectedImage) && this.isLoading == state.isLoading;
        }

        @Override
        public final int hashCode() {
            // The hash is ((pictures hash * 31) + image hash) * 31 + loading, using 0 for a null
            // image. An empty list (hash 1), no image and isLoading true give (31+0)*31+1 = 962.
            int selectedHash = 0;
            final int picturesHash = this.pictures.hashCode() * 31;

            final GalleryRepository.Image selectedImage = this.selectedImage;
            if (selectedImage != null) {
                selectedHash = selectedImage.hashCode();
            }
            final int partialHash = (picturesHash + selectedHash) * 31;

            return partialHash + (this.isLoading ? 1 : 0);
        }
    }

    /**
     * The dependency type is Void, so null is the only value such a factory can receive as its
     * dependency.
     */
    interface ViewModelMarker extends ViewFactory<Void, ChoosePictureViewModel> {
    }
}
