/*
 * Cards screen node that joins the build params, view factory, router and interactor into one Node
 * whose view type is PaymentCardsView.
 */
package app.cards.home;

import android.view.ViewGroup;

import com.privovik.squire.ribs.home_screen.cards.CardsRouter;

import com.badoo.ribs.core.modality.BuildParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.badoo.ribs.core.Node;

public final class CardsView extends Node<PaymentCardsView> {
    public CardsView(
            BuildParams buildParams,
            Function1<? super ViewGroup, ? extends PaymentCardsView> viewFactory,
            CardsRouter router,
            CardsInteractor interactor) {
        super(buildParams, viewFactory, router, interactor, null,
               16, null);

        // Throws a NullPointerException for a null build params, router or interactor.
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
