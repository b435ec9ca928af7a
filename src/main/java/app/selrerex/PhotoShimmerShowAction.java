package app.selrerex;

import app.binding3.PhotoCellBinding;
import ky.x_2;

public final class PhotoShimmerShowAction extends wy.l_2 implements vy.a_2 {
    public final wu.a_2<BookingAboutLocationPhotoItem, PhotoCellBinding> photoHolder;

    public PhotoShimmerShowAction(wu.a_2<BookingAboutLocationPhotoItem, PhotoCellBinding> adapterViewBinding) {
        super(0);
        this.photoHolder = adapterViewBinding;
    }

    /**
     * Shows the shimmer on this holder's cell; nothing in this class hides it again.
     */
    public Object invoke() {
        this.photoHolder.c.imageShimmerLayout.showShimmer(true);
        return x_2.a;
    }
}
