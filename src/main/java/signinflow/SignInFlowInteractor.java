/*
 * Connects the sign-in presenter feature to the flow's input, output, view and router. On attach,
 * CreateDestroyLambda binds feature news to output and to childInputConsumer, and input to the
 * feature, for the create-to-destroy span; when the view is created, StartStopLambda wires feature
 * and view together for the start-to-stop span. News reaching childInputConsumer pushes email,
 * phone or required-information screens, or emits send-code steps on emailRelay or phoneRelay. The
 * constructor does not set router, so getRouter throws until it is assigned.
 */
package signinflow;

import androidx.lifecycle.Lifecycle;

import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowRouter;

import toothpick.Scope;
import kotlin.jvm.internal.Intrinsics;
import app.navigation2.AppRouter;
import signin.flow.SignInFlowPresenter;
import app.requiredinfo.Base;
import app.signin.flow.SignInFlowContract;
import app.signin.SignInPhoneContract;
import app.reschedule.InteractorEventHandler;
import app.appointment.details.EventConsumer;
import app.customer2.ScreenEventConsumer;
import app.customer2.FlowEventConsumer;

public final class SignInFlowInteractor extends com.badoo.ribs.core.Interactor<SignInFlowView> {
    public static final int INITIAL_VALUE = 0;
    /**
     * Built with this interactor as target and type 0, so it handles SignInFlowPresenter view
     * effects; it is created during field initialization, but ActionConsumer's constructor only
     * stores the reference.
     */
    public final ActionConsumer childInputConsumer = new ActionConsumer(this, 0);
    public final AppRouter ciceroneRouter;
    public final com.jakewharton.rxrelay2.PublishRelay<Base> dataRelay = com.jakewharton.rxrelay2.PublishRelay.create();
    /**
     * Receives email send-code actions from case 0 when ProceedToSignIn arrives and the state's
     * signing choice is Email; phoneRelay below receives the Phone case.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<SignInFlowContract.SendCodeAction> emailRelay = com.jakewharton.rxrelay2.PublishRelay.create();
    public final EventConsumer feedbackHandler = new EventConsumer(this, 2);
    public final SignInFlowPresenter feature;
    public final FlowEventConsumer locationHandler = new FlowEventConsumer(this, 4);
    public final io.reactivex.ObservableSource<SignInFlowBase> input;
    public final io.reactivex.functions.Consumer<SignInResult> output;
    public final com.jakewharton.rxrelay2.PublishRelay<SignInPhoneContract.SendCodeStep> phoneRelay = com.jakewharton.rxrelay2.PublishRelay.create();
    public final app.customer2.ActionConsumer permissionHandler = new app.customer2.ActionConsumer(this, 3);
    /**
     * Not set by the constructor; read it through getRouter, which fails fast while it is null.
     */
    public SignInFlowRouter router;
    public final Scope scope;
    public final InteractorEventHandler stateHandler = new InteractorEventHandler(this, 1);
    public final ScreenEventConsumer verifyPhoneHandler = new ScreenEventConsumer(this, 3);

    public SignInFlowInteractor(com.badoo.ribs.core.modality.BuildParams<SignInFlowBuildParams> buildParams, io.reactivex.ObservableSource<SignInFlowBase> observable, io.reactivex.functions.Consumer<SignInResult> consumer, SignInFlowPresenter signInFlowPresenter, Scope scope2, AppRouter appRouter) {
        super(buildParams, signInFlowPresenter);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(observable, "input");
        Intrinsics.checkNotNullParameter(consumer, "output");
        Intrinsics.checkNotNullParameter(signInFlowPresenter, "feature");
        Intrinsics.checkNotNullParameter(scope2, "scope");
        Intrinsics.checkNotNullParameter(appRouter, "ciceroneRouter");
        this.input = observable;
        this.output = consumer;
        this.feature = signInFlowPresenter;
        this.scope = scope2;
        this.ciceroneRouter = appRouter;
    }

    /**
     * Throws UninitializedPropertyAccessException naming router while the field is null; throw
     * null is unreachable and only ends the method for flow analysis.
     */
    public final SignInFlowRouter getRouter() {
        SignInFlowRouter signInFlowRouter = this.router;
        if (signInFlowRouter != null) {
            return signInFlowRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("router");
        throw null;
    }

    /**
     * Bindings made here follow the start-stop span of the given lifecycle, so the view is
     * connected to the feature only while started.
     */
    @Override
    public final void onViewCreated(Lifecycle lifecycleOwner, SignInFlowView dismissible) {
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(lifecycleOwner, new StartStopLambda(this, (SignInFlowView) dismissible));
    }

    /**
     * Bindings made here follow the create-destroy span, so news and input keep flowing for longer
     * than the view bindings do.
     */
    @Override
    public final void onAttach(Lifecycle lifecycleOwner) {
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(lifecycleOwner, new CreateDestroyLambda(this));
    }
}
