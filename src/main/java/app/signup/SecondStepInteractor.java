package app.signup;

import androidx.lifecycle.e0_2;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account_second_step.analytics.CreateAccountSecondStepAnalytics;
import onboarding.NamePhoneStore;

/**
 * Holds the four collaborators that both binding sets read. It registers no bindings itself until
 * the lifecycle callbacks below run.
 */
public final class SecondStepInteractor extends u9.d_2<SecondStepPresenter> {
    public final dx.m_2<CreateAccountEvent> input;
    public final hx.e<CreateAccountAction> output;

    public final NamePhoneStore feature;
    public final CreateAccountSecondStepAnalytics analytics;

    public SecondStepInteractor(
            v9.b_2 buildParams,
            dx.m_2<CreateAccountEvent> input,
            hx.e<CreateAccountAction> output,
            NamePhoneStore feature,
            CreateAccountSecondStepAnalytics analytics) {
        // The feature is passed to the superclass as well as kept in a field here.
        super(buildParams, feature);
        wy.j_2.f(buildParams, "buildParams");
        wy.j_2.f(input, "input");
        wy.j_2.f(output, "output");
        wy.j_2.f(feature, "feature");
        wy.j_2.f(analytics, "analytics");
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
