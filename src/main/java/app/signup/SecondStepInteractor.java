package app.signup;

import androidx.lifecycle.e0_2;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account_second_step.analytics.CreateAccountSecondStepAnalytics;
import onboarding.NamePhoneStore;

/**
 * Holds the four collaborators that both binding sets read. It registers no bindings itself until
 * the lifecycle callbacks below run.
 */
public final class SecondStepInteractor extends u9.d_2<SecondStepPresenter> {
    public final io.reactivex.ObservableSource<CreateAccountEvent> input;
    public final io.reactivex.functions.Consumer<CreateAccountAction> output;

    public final NamePhoneStore feature;
    public final CreateAccountSecondStepAnalytics analytics;

    public SecondStepInteractor(
            v9.b_2 buildParams,
            io.reactivex.ObservableSource<CreateAccountEvent> input,
            io.reactivex.functions.Consumer<CreateAccountAction> output,
            NamePhoneStore feature,
            CreateAccountSecondStepAnalytics analytics) {
        // The feature is passed to the superclass as well as kept in a field here.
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

    /**
     * The node must be a SecondStepPresenter, or the cast throws ClassCastException.
     */
    @Override
    public final void d(e0_2 owner, ha.a_2 node) {
        androidx.activity.n_2.V(owner, new StartStopBinding(this, (SecondStepPresenter) node));
    }

    /**
     * These bindings touch no presenter, so they can be registered before a view exists.
     */
    @Override
    public final void c(e0_2 owner) {
        androidx.activity.n_2.j(owner, new CreateDestroyBinding(this));
    }

}
