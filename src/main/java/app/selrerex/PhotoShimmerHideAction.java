package app.selrerex;

import app.binding3.PhotoCellBinding;
import ky.x_2;

public final class PhotoShimmerHideAction extends wy.l_2 implements vy.a_2 {
    public final wu.a_2<BookingAboutLocationPhotoItem, PhotoCellBinding> photoHolder;

    public PhotoShimmerHideAction(wu.a_2<BookingAboutLocationPhotoItem, PhotoCellBinding> adapterViewBinding) {
        super(0);
        this.photoHolder = adapterViewBinding;
    }

    /**
     * Same body as PhotoDelegateHideShimmer; acts on the holder's current binding.
     */
    public Object invoke() {
        this.photoHolder.c.imageShimmerLayout.hideShimmer();
        return x_2.a;
    }
}
