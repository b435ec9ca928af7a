/*
 * A Node that brings the screen's build params, view factory, router and interactor together; it
 * only passes them to the base Node.
 */
package app.recurring.selection;

import android.view.ViewGroup;

import com.privovik.squire.ribs.booking_flow.recurring_selection.LanmeTecBuilder;
import com.privovik.squire.ribs.booking_flow.recurring_selection.LanmeTecRouter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.Node;

import com.badoo.ribs.core.modality.BuildParams;

public final class LanmeTecRouting extends Node<LanmeTecView> {
    public LanmeTecRouting(BuildParams<LanmeTecBuilder.Params> buildParams, Function1<? super ViewGroup, ? extends LanmeTecView> viewFactory, LanmeTecRouter router, LanmeTecInteractor interactor) {
        // The arguments after interactor go to Node as given. Unlike the other three parameters,
        // viewFactory is not null-checked here.
        super(buildParams, viewFactory, router, interactor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
