package app.booking2;

import android.view.ViewGroup;

import com.privovik.squire.ribs.root.RootRouter;

import kotlin.jvm.functions.Function1;

/** The root RIB's node: the main flow under its overlays. */
public final class RootNode extends com.badoo.ribs.core.Node<RootView> {
    public RootNode(com.badoo.ribs.core.modality.BuildParams buildParams, Function1<? super ViewGroup, ? extends RootView> viewFactory, RootRouter router, RootInteractor interactor) {
        super(buildParams, viewFactory, router, interactor, null, 16, null);
    }
}
