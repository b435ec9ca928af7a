package app.auth.flow;

import android.view.ViewGroup;

import com.badoo.ribs.core.modality.BuildParams;
import com.badoo.ribs.core.Node;

import com.privovik.squire.ribs.auth_flow.auth_home.IxteNexRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Node wiring the auth home view factory, router and interactor.
 */
public final class IxteNexRouterNode extends Node<IxteNexView> {
    public IxteNexRouterNode(BuildParams buildParams, Function1<? super ViewGroup, ? extends IxteNexView> function1, IxteNexRouter ixteNexRouter, IxteNexInteractor ixteNexInteractor) {
        super(buildParams, function1, ixteNexRouter, ixteNexInteractor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(ixteNexRouter, "router");
        Intrinsics.checkNotNullParameter(ixteNexInteractor, "interactor");
    }
}
