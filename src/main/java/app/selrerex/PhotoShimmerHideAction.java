/*
 * Hides the shimmer of the holder's photo cell when invoked and returns Unit; HideShimmerForwarder
 * and HideShimmerForwarderAlt each wrap one of these and call it.
 */
package app.selrerex;

import app.binding3.PhotoCellBinding;
import kotlin.Unit;

public final class PhotoShimmerHideAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingAboutLocationPhotoItem, PhotoCellBinding> photoHolder;

    public PhotoShimmerHideAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingAboutLocationPhotoItem, PhotoCellBinding> adapterViewBinding) {
        super(0);
        this.photoHolder = adapterViewBinding;
    }

    /**
     * No state beyond the holder is kept, so each call simply repeats hideShimmer.
     */
    public Object invoke() {
        this.photoHolder.getBinding().imageShimmerLayout.hideShimmer();
        return Unit.INSTANCE;
    }
}
