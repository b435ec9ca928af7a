/*
 * Node for the choose-time screen: it passes build params, the view factory, the router and the
 * interactor to the RIBs base node. The 16 and trailing null are Kotlin's default-argument mask:
 * bit 4 leaves the fifth constructor argument at its default.
 */
package app.booking.calendar;

import android.view.ViewGroup;

import com.privovik.squire.ribs.booking_flow.choose_time.ChooseTimeRouter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseTimeNode extends com.badoo.ribs.core.Node<ChooseTimeScreen> {
    public ChooseTimeNode(com.badoo.ribs.core.modality.BuildParams<ChooseTime.Mode> buildParams, Function1<? super ViewGroup, ? extends ChooseTimeScreen> function1, ChooseTimeRouter chooseTimeRouter, ChooseTimeInteractor chooseTimeInteractor) {
        super(buildParams, function1, chooseTimeRouter, chooseTimeInteractor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(chooseTimeRouter, "router");
        Intrinsics.checkNotNullParameter(chooseTimeInteractor, "interactor");
    }
}
