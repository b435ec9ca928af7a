/*
 * Interactor of the second step that owns the NamePhoneStore feature and connects it to the
 * outside streams and to the view. Connections with the parent streams start on attach and last
 * until the lifecycle is destroyed; connections with the presenter are made for each created view
 * and run only between start and stop.
 */
package app.signup;

import androidx.lifecycle.Lifecycle;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account_second_step.analytics.CreateAccountSecondStepAnalytics;
import onboarding.NamePhoneStore;

public final class SecondStepInteractor extends com.badoo.ribs.core.Interactor<SecondStepPresenter> {
    /**
     * Events from the parent flow, consumed by CreateDestroyBinding.
     */
    public final io.reactivex.ObservableSource<CreateAccountEvent> input;
    /**
     * Receives mapped feature news and filtered view wishes.
     */
    public final io.reactivex.functions.Consumer<CreateAccountAction> output;

    public final NamePhoneStore feature;
    public final CreateAccountSecondStepAnalytics analytics;

    public SecondStepInteractor(
            com.badoo.ribs.core.modality.BuildParams buildParams,
            io.reactivex.ObservableSource<CreateAccountEvent> input,
            io.reactivex.functions.Consumer<CreateAccountAction> output,
            NamePhoneStore feature,
            CreateAccountSecondStepAnalytics analytics) {
        super(buildParams, feature);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(output, "output");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feature, "feature");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.input = input;
        this.output = output;
        this.feature = feature;
        this.analytics = analytics;

    }

    @Override
    public final void onViewCreated(Lifecycle owner, SecondStepPresenter node) {
        // The presenter is captured per view, so a recreated view gets its own bindings instead of
        // reusing the old presenter.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(owner, new StartStopBinding(this, (SecondStepPresenter) node));
    }

    @Override
    public final void onAttach(Lifecycle owner) {
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(owner, new CreateDestroyBinding(this));
    }

}
