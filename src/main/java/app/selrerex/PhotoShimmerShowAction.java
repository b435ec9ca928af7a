/*
 * Counterpart to PhotoShimmerHideAction: when invoked it calls showShimmer(true) on the holder's
 * shimmer layout and returns Unit.
 */
package app.selrerex;

import app.binding3.PhotoCellBinding;
import kotlin.Unit;

public final class PhotoShimmerShowAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingAboutLocationPhotoItem, PhotoCellBinding> photoHolder;

    public PhotoShimmerShowAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingAboutLocationPhotoItem, PhotoCellBinding> adapterViewBinding) {
        super(0);
        this.photoHolder = adapterViewBinding;
    }

    public Object invoke() {
        // Holds no state besides the holder, so each call issues the same showShimmer request.
        this.photoHolder.getBinding().imageShimmerLayout.showShimmer(true);
        return Unit.INSTANCE;
    }
}
