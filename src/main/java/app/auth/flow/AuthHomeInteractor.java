/*
 * Runs the auth home screen's logic, holding the view-state stream, router consumer, feature and
 * analytics that AuthHomeBuilder hands it. The feature also goes to the superclass constructor.
 * onAttach registers AuthHomeCreateDestroyAction, which feeds the input stream into the feature.
 * onViewCreated registers AuthHomeStartStopAction for each view, which sends feature state to the
 * view and the view's wishes to the feature, eventSink and analytics. Both binding sets run only
 * while their lifecycle is in the matching window.
 */
package app.auth.flow;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import androidx.lifecycle.Lifecycle;

import app.customer2.FlowEventConsumer;
import io.reactivex.ObservableSource;
import com.badoo.ribs.core.modality.BuildParams;
import com.badoo.ribs.core.Interactor;
import io.reactivex.functions.Consumer;

import com.privovik.squire.ribs.auth_flow.auth_home.analytics.AuthHomeAnalytics;
import com.privovik.squire.ribs.auth_flow.auth_home.feature.AuthHomeFeature;

import kotlin.jvm.internal.Intrinsics;

/**
 * Owns the feature and analytics for the auth home screen and registers its bindings on view
 * callbacks.
 */
public final class AuthHomeInteractor extends Interactor<AuthHomeView> {
    public static final int INITIAL_INDEX = 0;
    public final AuthHomeAnalytics analytics;
    public final FlowEventConsumer eventSink;
    public final AuthHomeFeature feature;
    public final ObservableSource<AuthHomeContract.AuthHomeState> input;
    public final Consumer<AuthHomeContract.AuthHomeAction> output;

    public AuthHomeInteractor(BuildParams buildParams, ObservableSource<AuthHomeContract.AuthHomeState> viewModel, Consumer<AuthHomeContract.AuthHomeAction> consumer, AuthHomeFeature authHomeFeature, AuthHomeAnalytics authHomeAnalytics) {
        super(buildParams, authHomeFeature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        // The checks report the fields they fill, not the parameter names, so a null viewModel is
        // reported as input.
        Intrinsics.checkNotNullParameter(viewModel, "input");
        Intrinsics.checkNotNullParameter(consumer, "output");
        Intrinsics.checkNotNullParameter(authHomeFeature, "feature");
        Intrinsics.checkNotNullParameter(authHomeAnalytics, "analytics");
        this.input = viewModel;
        this.output = consumer;
        this.feature = authHomeFeature;
        this.analytics = authHomeAnalytics;
        // Built once here, so the binding sets of every later view share this one sink.
        this.eventSink = new FlowEventConsumer(this, 3);
    }

    /**
     * A new start/stop binding set is built for each attached view instance.
     */
    @Override
    public final void onViewCreated(Lifecycle lifecycle, AuthHomeView authHomeView) {
        // The bindings connect on start and disconnect on stop of the lifecycle passed in with
        // this view.
        LifecycleExtensionsKt.startStop(lifecycle, new AuthHomeStartStopAction(this, authHomeView));
    }

    /**
     * The create/destroy bindings need only the interactor, not the view.
     */
    @Override
    public final void onAttach(Lifecycle lifecycle) {
        LifecycleExtensionsKt.createDestroy(lifecycle, new AuthHomeCreateDestroyAction(this));
    }
}
