/*
 * Connects the email sign-in view, its feature, an input stream of send-code actions and an output
 * consumer of sign-in events. onAttach ties the feature-to-output and input-to-feature connections
 * to the create/destroy lifecycle. onViewCreated ties the view connections to start/stop. Those
 * view connections therefore exist only while the view is started. Back presses are routed into
 * the feature's state machine.
 */
package app.signin.flow;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;

import androidx.lifecycle.Lifecycle;

import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_email.analytics.SignInEmailAnalytics;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;

import app.customer2.FeatureEventRouter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.Interactor;

import com.badoo.ribs.core.modality.BuildParams;

import com.badoo.ribs.core.view.RibView;

import io.reactivex.ObservableSource;

public final class AuthEmailInteractor extends Interactor<VerificationCodeContract> {
    public static final int $stable = 0;
    /**
     * Source of send-code actions; it is bound into the feature for the create/destroy span.
     */
    public final ObservableSource<SignInFlowContract.SendCodeAction> input;
    /**
     * Receives the feature's news after mapping, for the create/destroy span.
     */
    public final Consumer<SignInFlowContract.SignInEvent> output;
    public final AuthEmailFeature feature;
    public final SignInEmailAnalytics analytics;
    /**
     * Built with this interactor; the start/stop binding wires view events into it directly,
     * without a mapper.
     */
    public final FeatureEventRouter eventHandler;

    public AuthEmailInteractor(BuildParams<AuthEmailBuildParams> buildParams, ObservableSource<SignInFlowContract.SendCodeAction> observable, Consumer<SignInFlowContract.SignInEvent> consumer, AuthEmailFeature authEmailFeature, SignInEmailAnalytics signInEmailAnalytics) {
        super(buildParams, authEmailFeature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(observable, "input");
        Intrinsics.checkNotNullParameter(consumer, "output");
        Intrinsics.checkNotNullParameter(authEmailFeature, "feature");
        Intrinsics.checkNotNullParameter(signInEmailAnalytics, "signInEmailAnalytics");
        this.input = observable;
        this.output = consumer;
        this.feature = authEmailFeature;
        this.analytics = signInEmailAnalytics;
        this.eventHandler = new FeatureEventRouter(this, 3);
    }

    @Override
    public final boolean handleBackPress() {
        // The back press is consumed only while the code page shows and no code is being
        // requested (it goes back to the email page); otherwise false leaves it to the caller.
        if (((AuthEmailFeature.State) this.feature.getState()).getShowCode() && !((AuthEmailFeature.State) this.feature.getState()).getRequestingCode()) {
            this.feature.accept(AuthEmailFeature.Wish.ResetCode.INSTANCE);
            return true;
        }
        return false;
    }

    @Override
    public final void onViewCreated(Lifecycle lifecycleOwner, VerificationCodeContract dismissible) {
        VerificationCodeContract authEmailContract = (VerificationCodeContract) dismissible;
        // Connections made here are connected on start and disconnected on stop, so they are
        // rebuilt whenever the view is restarted.
        LifecycleExtensionsKt.startStop(lifecycleOwner, new InteractorStartStopBinding(this, authEmailContract));
    }

    @Override
    public final void onAttach(Lifecycle lifecycleOwner) {
        // Connections made here last from create to destroy, independent of the view.
        LifecycleExtensionsKt.createDestroy(lifecycleOwner, new InteractorLifecycleBinding(this));
    }
}
