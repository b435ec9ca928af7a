/*
 * Setup block for the photo cell delegate, run on each new view holder: it registers a bind
 * callback built from the holder and a helper object, and a detach callback that hides the
 * shimmer.
 */
package app.selrerex;

import androidx.appcompat.widget.l1_2;

import kotlin.Unit;

public final class PhotoCellDelegate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PhotoCellDelegate INSTANCE = new PhotoCellDelegate();

    public Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        // The helper is built once per holder and shared by every later bind of that holder.
        l1_2 photoHolderBinder = new l1_2(adapterViewBinding, 6);
        adapterViewBinding.bind(new ShimmerLoadAction(adapterViewBinding, photoHolderBinder));
        adapterViewBinding.onViewDetachedFromWindow(new PhotoDelegateHideShimmer(adapterViewBinding));
        return Unit.INSTANCE;
    }

    public PhotoCellDelegate() {
        super(1);
    }
}
