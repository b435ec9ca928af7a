/*
 * Connects the required-information feature to the outside world and to its view across two
 * lifecycle spans. On attach it binds news to output and input to the feature for the
 * create-to-destroy span. On view creation it binds feature state to the view, and view events to
 * the feature, for the start-to-stop span. A back press becomes a Dismiss wish.
 */
package app.requiredinfo;

import androidx.lifecycle.Lifecycle;

import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationBuildParams;
import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature;

import kotlin.jvm.internal.Intrinsics;

public final class RequiredInformationInteractor extends com.badoo.ribs.core.Interactor<RequiredInformationView> {
    public final RequiredInformationFeature feature;
    /**
     * Events from outside the screen, which the attach binding maps into feature wishes.
     */
    public final io.reactivex.ObservableSource<Base> input;
    public final io.reactivex.functions.Consumer<InformationUpdate> output;

    public RequiredInformationInteractor(com.badoo.ribs.core.modality.BuildParams<RequiredInformationBuildParams> buildParams, io.reactivex.ObservableSource<Base> observable, io.reactivex.functions.Consumer<InformationUpdate> consumer, RequiredInformationFeature requiredInformationFeature) {
        super(buildParams, requiredInformationFeature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(observable, "input");
        Intrinsics.checkNotNullParameter(consumer, "output");
        Intrinsics.checkNotNullParameter(requiredInformationFeature, "feature");
        this.input = observable;
        this.output = consumer;
        this.feature = requiredInformationFeature;
    }

    @Override
    public final void onViewCreated(Lifecycle lifecycleOwner, RequiredInformationView view) {
        // The cast only restates the declared type.
        RequiredInformationView requiredInformationView = (RequiredInformationView) view;
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(lifecycleOwner, new StartStopLambda(this, requiredInformationView));
    }

    @Override
    public final boolean handleBackPress() {
        this.feature.accept(RequiredInformationFeature.Wish.Dismiss.INSTANCE);
        // Returning true reports the back press as handled, so the Dismiss wish replaces the
        // default back behaviour.
        return true;
    }

    @Override
    public final void onAttach(Lifecycle lifecycleOwner) {
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(lifecycleOwner, new CreateDestroyLambda(this));
    }
}
