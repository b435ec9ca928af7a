/*
 * A RIBs node that shows an AccountScreen and pairs the router with the interactor. It overrides
 * back handling based on the node's current selection, as returned by
 * ServiceFormatKt.selectedPrice.
 */
package app.booking;

import android.view.ViewGroup;

import app.deeplink.ServiceFormatKt;

import appointments3.ReservationContract;

import com.privovik.squire.ribs.home_screen.main.main_flow.MainFlowRouter;

import locations.LocationsScreen;

public final class MainFlowNode extends com.badoo.ribs.core.Node<AccountScreen> {
    @Override
    public final boolean handleBackPress() {
        // When the selection is a LocationsScreen or ReservationContract, it returns false without
        // calling super, which skips the default back handling. Every other case defers to the
        // superclass.
        if (!(ServiceFormatKt.selectedPrice(this) instanceof LocationsScreen) && !(ServiceFormatKt.selectedPrice(this) instanceof ReservationContract)) {
            return super.handleBackPress();
        }
        return false;
    }

    public MainFlowNode(com.badoo.ribs.core.modality.BuildParams buildParams, kotlin.jvm.functions.Function1<? super ViewGroup, ? extends AccountScreen> viewFactory, MainFlowRouter mainFlowRouter, MainFlowInteractor mainFlowInteractor) {
        super(buildParams, viewFactory, mainFlowRouter, mainFlowInteractor, null, 16, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFlowRouter, "router");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFlowInteractor, "interactor");
    }
}
