package app.auth.flow;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import androidx.lifecycle.Lifecycle;

import app.customer2.FlowEventConsumer;
import io.reactivex.ObservableSource;
import com.badoo.ribs.core.modality.BuildParams;
import com.badoo.ribs.core.Interactor;
import io.reactivex.functions.Consumer;

import com.privovik.squire.ribs.auth_flow.auth_home.analytics.IxteNexAnalytics;
import com.privovik.squire.ribs.auth_flow.auth_home.feature.IxteNexFeature;

import kotlin.jvm.internal.Intrinsics;

/**
 * Owns the feature and analytics for the auth home screen and registers its bindings on view
 * callbacks.
 */
public final class IxteNexInteractor extends Interactor<IxteNexView> {
    public static final int INITIAL_INDEX = 0;
    public final IxteNexAnalytics analytics;
    public final FlowEventConsumer eventSink;
    public final IxteNexFeature feature;
    public final ObservableSource<IxteNexContract.IxteNexState> input;
    public final Consumer<IxteNexContract.IxteNexAction> output;

    public IxteNexInteractor(BuildParams buildParams, ObservableSource<IxteNexContract.IxteNexState> viewModel, Consumer<IxteNexContract.IxteNexAction> consumer, IxteNexFeature ixteNexFeature, IxteNexAnalytics ixteNexAnalytics) {
        super(buildParams, ixteNexFeature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(viewModel, "input");
        Intrinsics.checkNotNullParameter(consumer, "output");
        Intrinsics.checkNotNullParameter(ixteNexFeature, "feature");
        Intrinsics.checkNotNullParameter(ixteNexAnalytics, "analytics");
        this.input = viewModel;
        this.output = consumer;
        this.feature = ixteNexFeature;
        this.analytics = ixteNexAnalytics;
        this.eventSink = new FlowEventConsumer(this, 3);
    }

    /**
     * A new start/stop binding set is built for each attached view instance.
     */
    @Override
    public final void onViewCreated(Lifecycle lifecycle, IxteNexView ixteNexView) {
        LifecycleExtensionsKt.startStop(lifecycle, new IxteNexStartStopAction(this, ixteNexView));
    }

    /**
     * The create/destroy bindings need only the interactor, not the view.
     */
    @Override
    public final void onAttach(Lifecycle lifecycle) {
        LifecycleExtensionsKt.createDestroy(lifecycle, new IxteNexCreateDestroyAction(this));
    }
}
