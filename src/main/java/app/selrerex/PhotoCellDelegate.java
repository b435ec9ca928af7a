package app.selrerex;

import androidx.appcompat.widget.l1_2;

import ky.x_2;

public final class PhotoCellDelegate extends wy.l_2 implements vy.l_2 {
    public static final PhotoCellDelegate INSTANCE = new PhotoCellDelegate();

    public Object invoke(Object obj) {
        wu.a_2 adapterViewBinding = (wu.a_2) obj;
        wy.j_2.f(adapterViewBinding, "$this$adapterDelegateViewBinding");
        // The binder and the holder both go to ShimmerLoadAction, so it works on this same cell.
        l1_2 photoHolderBinder = new l1_2(adapterViewBinding, 6);
        adapterViewBinding.a(new ShimmerLoadAction(adapterViewBinding, photoHolderBinder));
        // The hide action targets the same holder this delegate set up.
        adapterViewBinding.d(new PhotoDelegateHideShimmer(adapterViewBinding));
        return x_2.a;
    }

    public PhotoCellDelegate() {
        super(1);
    }
}
