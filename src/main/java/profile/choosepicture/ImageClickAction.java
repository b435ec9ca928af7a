/*
 * Turns a tapped gallery image into a SelectImage wish and pushes it into the ChoosePictureView's
 * events consumer. A null image is rejected before any wish is sent.
 */
package profile.choosepicture;

import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository;
import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageClickAction extends Lambda<Unit> implements Function1<GalleryRepository.Image, Unit> {

    public final ChoosePictureView presenter;

    public ImageClickAction(final ChoosePictureView presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(GalleryRepository.Image param1) {
        GalleryRepository.Image image = param1;
        Intrinsics.checkNotNullParameter(image, "it");

        presenter.events.accept(new ChoosePictureFeature.Wish.SelectImage(image));
        return Unit.INSTANCE;

    }

}
