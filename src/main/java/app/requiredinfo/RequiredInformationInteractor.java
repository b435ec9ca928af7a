package app.requiredinfo;

import androidx.lifecycle.e0_2;

import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationBuildParams;
import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature;

import kotlin.jvm.internal.Intrinsics;

/**
 * input is read into the feature and output receives mapped feature output. Both connections are
 * made in c; the view connections are made in d.
 */
public final class RequiredInformationInteractor extends u9.d_2<RequiredInformationView> {
    public final RequiredInformationFeature feature;
    public final io.reactivex.ObservableSource<Base> input;
    public final io.reactivex.functions.Consumer<InformationUpdate> output;

    public RequiredInformationInteractor(v9.b_2<RequiredInformationBuildParams> buildParams, io.reactivex.ObservableSource<Base> observable, io.reactivex.functions.Consumer<InformationUpdate> consumer, RequiredInformationFeature requiredInformationFeature) {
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
    public final void d(e0_2 lifecycleOwner, ha.a_2 view) {
        RequiredInformationView requiredInformationView = (RequiredInformationView) view;
        androidx.activity.n_2.V(lifecycleOwner, new StartStopLambda(this, requiredInformationView));
    }

    @Override
    public final boolean b() {
        this.feature.accept(RequiredInformationFeature.Wish.Dismiss.INSTANCE);
        return true;
    }

    @Override
    public final void c(e0_2 lifecycleOwner) {
        androidx.activity.n_2.j(lifecycleOwner, new CreateDestroyLambda(this));
    }
}
