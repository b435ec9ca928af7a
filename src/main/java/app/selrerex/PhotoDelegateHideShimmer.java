/*
 * No-argument action that hides the shimmer on the holder's photo cell; PhotoCellDelegate
 * registers it for detach from window, so a cell leaving the window has its shimmer hidden.
 */
package app.selrerex;

import app.binding3.PhotoCellBinding;
import kotlin.Unit;

public final class PhotoDelegateHideShimmer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Kept for the life of the action; only its binding is used.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingAboutLocationPhotoItem, PhotoCellBinding> photoHolder;

    public PhotoDelegateHideShimmer(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingAboutLocationPhotoItem, PhotoCellBinding> adapterViewBinding) {
        super(0);
        this.photoHolder = adapterViewBinding;
    }

    public Object invoke() {
        this.photoHolder.getBinding().imageShimmerLayout.hideShimmer();
        return Unit.INSTANCE;
    }
}
