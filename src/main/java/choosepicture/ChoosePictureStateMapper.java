/*
 * Builds the view model state from feature state. Each gallery image becomes a ChoosePictureItem,
 * in the same order, flagged by whether it equals the selected picture. The selected picture and
 * the loading flag are passed through unchanged.
 */
package choosepicture;

import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository;
import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import profile.choosepicture.ChoosePictureItem;
import profile.choosepicture.ChoosePictureViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChoosePictureStateMapper
    implements Function1 {

    public static final ChoosePictureStateMapper INSTANCE = new ChoosePictureStateMapper();

    @Override
    public final Object invoke(Object obj) {
        ChoosePictureFeature.State state = (ChoosePictureFeature.State) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        Iterable<GalleryRepository.Image> pictures = state.pictures;
        // The list is presized to the collection's size, or to 10 when pictures is not a
        // Collection.
        ArrayList<ChoosePictureItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pictures, 10));
        Iterator<GalleryRepository.Image> iterator = pictures.iterator();
        while(iterator.hasNext()) {
            GalleryRepository.Image image2 = (GalleryRepository.Image) iterator.next();
            // The flag uses areEqual, so a null selectedPicture marks no item, and every image
            // equal to the selection is marked, not only the first.
            arrayList.add(new ChoosePictureItem(Intrinsics.areEqual(state.selectedPicture, image2), image2));
        }

        return new ChoosePictureViewModel.State(arrayList, state.selectedPicture, state.isLoading);
    }
}
