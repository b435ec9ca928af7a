/*
 * Node for the add-card screen that passes the build params, view factory, router and interactor
 * to the RIBs Node base class.
 */
package addnewcard;

import android.view.ViewGroup;

import com.privovik.squire.ribs.booking_flow.add_new_card.AddNewCardBuildParams;
import com.privovik.squire.ribs.booking_flow.add_new_card.AddNewCardRouter;

import com.badoo.ribs.core.Node;

import com.badoo.ribs.core.modality.BuildParams;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AddNewCardRib extends Node<AddCardView> {
    public AddNewCardRib(BuildParams<AddNewCardBuildParams> buildParams, Function1<? super ViewGroup, ? extends AddCardView> viewFactory, AddNewCardRouter router, AddNewCardInteractor interactor) {
        // The bitmask 16 (bit 4) tells the base constructor to use its default for the fifth
        // argument, so the null in that slot is ignored. The parameter checks below run only after
        // super has returned.
        super(buildParams, viewFactory, router, interactor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
