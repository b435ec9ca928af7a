/*
 * Business logic for the cards screen. The constructor stores the input route stream, the output
 * action consumer, the feature and the error view, then creates the relay and handler objects that
 * the binding setups use. onAttach registers connections for the create-to-destroy lifecycle
 * through CreateDestroySetup. onViewCreated registers view connections for the start-to-stop
 * lifecycle through StartStopSetup, so the view wiring is dropped whenever the view stops.
 */
package app.cards.home;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import androidx.lifecycle.Lifecycle;

import com.privovik.squire.ribs.home_screen.cards.CardsRouter;
import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature;

import addnewcard.AddCardComponent;
import app.customer2.FeatureEventRouter;
import app.customer2.FeatureOutputHandler;
import app.errors3.ErrorView;
import com.badoo.ribs.core.modality.BuildParams;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import com.badoo.ribs.core.Interactor;
import relay.Store;
import io.reactivex.Observable;
import signinflow.ActionConsumer;

public final class CardsInteractor extends Interactor<PaymentCardsView> {
    /**
     * Routes from the parent state store; bound into the feature while the interactor is created.
     */
    public final Observable<CardsFeature2.Route> inputRelay;
    /**
     * Receives actions mapped from feature news.
     */
    public final Consumer<CardsFeature2.Action> outputRelay;
    public final ErrorView errorShower;
    /**
     * Store exposed to the add-card component through CardsComponent.getStore.
     */
    public final Store<AddCardComponent.AddCardWish> resultRelay;
    public final FeatureOutputHandler cardsUpdater;
    public final FeatureEventRouter errorsListener;
    public final ActionConsumer routeCallback;
    public final CardsFeature feature;
    /**
     * Not final: CardsBuilder assigns it right after creating the router, so it is null during
     * construction.
     */
    public CardsRouter router;
    public static final int DEFAULT_FLAGS = 0;

    public CardsInteractor(BuildParams buildParams,
                           Observable<CardsFeature2.Route> input,
                           Consumer<CardsFeature2.Action> output,
                           CardsFeature feature,
                           ErrorView errorShower) {
        super(buildParams, feature);

        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(errorShower, "errorShower");

        this.inputRelay = input;
        this.outputRelay = output;
        this.feature = feature;
        this.errorShower = errorShower;

        // Created after the injected fields are assigned, since each handler receives this
        // interactor.
        resultRelay = new Store<>();
        cardsUpdater = new FeatureOutputHandler(this, 6);

        errorsListener = new FeatureEventRouter(this, 7);

        routeCallback = new ActionConsumer(this, 4);
    }

    @Override
    public void onAttach(Lifecycle observe) {
        LifecycleExtensionsKt.createDestroy(observe, new CreateDestroySetup(this));
    }

    @Override
    public void onViewCreated(Lifecycle observe, PaymentCardsView view) {
        LifecycleExtensionsKt.startStop(observe, new StartStopSetup(this, view));
    }
}
