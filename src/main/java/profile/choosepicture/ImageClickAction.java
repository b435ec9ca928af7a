package profile.choosepicture;

import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository;
import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a tapped gallery image into a SelectImage wish on the view's event stream. A null image
 * throws.
 */
public final class ImageClickAction extends Lambda implements Function1 {

    public final ChoosePictureView presenter;

    public ImageClickAction(final ChoosePictureView presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object param1) {
        GalleryRepository.Image image = (GalleryRepository.Image)param1;
        Intrinsics.checkNotNullParameter(image, "it");

        presenter.events.accept(new ChoosePictureFeature.Wish.SelectImage(image));
        return Unit.INSTANCE;

    }

}
