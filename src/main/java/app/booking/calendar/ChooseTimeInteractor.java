package app.booking.calendar;

import androidx.lifecycle.e0_2;

import chooseTime.ChooseTimeFeature;

import app.appointment.details.EventConsumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the feature, the input and output streams, and the helper that the lifecycle bindings
 * connect.
 */
public final class ChooseTimeInteractor extends u9.d_2<ChooseTimeScreen> {
    public static final int DEFAULT_INDEX = 0;
    public final io.reactivex.ObservableSource<ChooseTime.Input> input;
    public final ChooseTimeFeature feature;
    public final EventConsumer lifecycleHelper;
    public final io.reactivex.functions.Consumer<ChooseTime.Event2> output;

    /**
     * All four arguments are required; a null one throws before any field is stored.
     */
    public ChooseTimeInteractor(v9.b_2<ChooseTime.Mode> buildParams, io.reactivex.ObservableSource<ChooseTime.Input> observable, io.reactivex.functions.Consumer<ChooseTime.Event2> consumer, ChooseTimeFeature chooseTimeFeature) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(observable, "input");
        Intrinsics.checkNotNullParameter(consumer, "output");
        Intrinsics.checkNotNullParameter(chooseTimeFeature, "feature");
        super(buildParams, chooseTimeFeature);
        this.input = observable;
        this.output = consumer;
        this.feature = chooseTimeFeature;
        this.lifecycleHelper = new EventConsumer(this, 4);
    }

    @Override
    public final void d(e0_2 lifecycle, ha.a_2 view) {
        ChooseTimeScreen chooseTimeScreen = (ChooseTimeScreen) view;
        // Runs with the view's lifecycle, and the bindings capture this particular view.
        androidx.activity.n_2.V(lifecycle, new StartStopLambda(this, chooseTimeScreen));
    }

    @Override
    public final void c(e0_2 lifecycle) {
        // These interactor-level bindings follow the lifecycle passed in here and do not depend on
        // any view.
        androidx.activity.n_2.j(lifecycle, new CreateDestroyLambda(this));
    }
}
