/*
 * Wires the choose-time feature to the outside and to the view by installing reactive bindings at
 * two lifecycle levels. On attach, bindings run from create to destroy and link external input and
 * output to the feature. When a view is created, bindings run from start to stop and link the
 * feature and that view. The lambda classes that set up these bindings read the interactor's
 * public fields.
 */
package app.booking.calendar;

import androidx.lifecycle.Lifecycle;

import chooseTime.ChooseTimeFeature;

import app.appointment.details.EventConsumer;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseTimeInteractor extends com.badoo.ribs.core.Interactor<ChooseTimeScreen> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * External input, bound to the feature for the node's create-to-destroy span.
     */
    public final io.reactivex.ObservableSource<ChooseTime.Input> input;
    public final ChooseTimeFeature feature;
    public final EventConsumer lifecycleHelper;
    /**
     * Receives the feature's news after mapping, for the whole create-to-destroy span.
     */
    public final io.reactivex.functions.Consumer<ChooseTime.Event2> output;

    public ChooseTimeInteractor(com.badoo.ribs.core.modality.BuildParams<ChooseTime.Mode> buildParams, io.reactivex.ObservableSource<ChooseTime.Input> observable, io.reactivex.functions.Consumer<ChooseTime.Event2> consumer, ChooseTimeFeature chooseTimeFeature) {
        super(buildParams, chooseTimeFeature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(observable, "input");
        Intrinsics.checkNotNullParameter(consumer, "output");
        Intrinsics.checkNotNullParameter(chooseTimeFeature, "feature");
        this.input = observable;
        this.output = consumer;
        this.feature = chooseTimeFeature;
        this.lifecycleHelper = new EventConsumer(this, 4);
    }

    @Override
    public final void onViewCreated(Lifecycle lifecycle, ChooseTimeScreen view) {
        ChooseTimeScreen chooseTimeScreen = (ChooseTimeScreen) view;
        // These bindings are tied to the view's lifecycle, so they are dropped on stop and
        // installed again on start; the view only gets state while it is visible.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(lifecycle, new StartStopLambda(this, chooseTimeScreen));
    }

    @Override
    public final void onAttach(Lifecycle lifecycle) {
        // Uses the node lifecycle rather than the view's, so input and output keep flowing even
        // while no view is shown.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(lifecycle, new CreateDestroyLambda(this));
    }
}
