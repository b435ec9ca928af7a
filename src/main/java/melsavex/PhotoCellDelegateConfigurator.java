package melsavex;

import ky.x_2;

import wy.j_2;

public final class PhotoCellDelegateConfigurator extends wy.l_2 implements vy.l_2 {
    public static final PhotoCellDelegateConfigurator INSTANCE;

    public PhotoCellDelegateConfigurator() {
        super(1);
    }

    static {
        PhotoCellDelegateConfigurator configurator = new PhotoCellDelegateConfigurator();
        INSTANCE = configurator;
    }

    /**
     * Registers the binder and the hide-shimmer callback on the same delegate. Both read its
     * binding only when invoked.
     */
    @Override
    public final Object invoke(Object input) {
        wu.a_2 adapter = (wu.a_2) input;
        j_2.f(adapter, "$this$adapterDelegateViewBinding");
        PhotoCellBinder binder = new PhotoCellBinder(adapter);
        adapter.a(binder);

        HideShimmerCallback callback = new HideShimmerCallback(adapter);
        adapter.d(callback);
        return x_2.a;
    }
}
