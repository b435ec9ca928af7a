/*
 * Holds the state that the signup node's parts share. This covers the parent input and output
 * streams, the feature, the external services, the scope and flow router, and the relays and
 * consumers that each child dependency object hands to its screen. onAttach wires the streams
 * together through SignupLifecycleBinder for the create-to-destroy span of the lifecycle. The
 * router is set after construction, and getRouter fails until it has been set.
 */
package app.signup2;

import androidx.lifecycle.Lifecycle;

import com.privovik.squire.android.main.ActivityResultProvider;
import com.privovik.squire.data.GoogleSignInService;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;

import app.appointment.details.EventConsumer;
import app.auth.createaccount.CreateAccountContract;
import app.auth.effects.ActionDispatcher;
import app.auth.flow.AuthHomeContract;
import app.customer2.ActionConsumer;
import app.customer2.FeatureEventRouter;
import app.customer2.FeatureOutputHandler;
import app.customer2.ScreenEventConsumer;
import app.reschedule.InteractorEventHandler;
import app.signup.CreateAccountEvent;
import app.verification.code.Action;

import toothpick.Scope;

public final class SignupInteractor extends com.badoo.ribs.core.Interactor<com.badoo.ribs.core.view.RibView> {

    public final io.reactivex.ObservableSource<SignupBase> input;
    public final io.reactivex.functions.Consumer<SignupAction> output;
    public final SignupFeature feature;
    public final ActivityResultProvider activityResultProvider;
    public final GoogleSignInService googleSignInService;
    public final Scope scope;
    public final app.navigation2.AppRouter ciceroneRouter;
    /**
     * PublishRelays keep no last value, so a subscriber sees only items published after it
     * subscribes. Each of these four relays is handed by reference to exactly one child dependency
     * object.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<Action> customerRelay = com.jakewharton.rxrelay2.PublishRelay.create();
    public final com.jakewharton.rxrelay2.PublishRelay<CreateAccountContract.ViewState> verifyRelay = com.jakewharton.rxrelay2.PublishRelay.create();
    public final com.jakewharton.rxrelay2.PublishRelay<AuthHomeContract.AuthHomeState> authHomeRelay = com.jakewharton.rxrelay2.PublishRelay.create();
    public final com.jakewharton.rxrelay2.PublishRelay<CreateAccountEvent> signupRelay = com.jakewharton.rxrelay2.PublishRelay.create();
    /**
     * navigationRelay is the target that SignupLifecycleBinder binds activity results to.
     */
    public final InteractorEventHandler navigationRelay = new InteractorEventHandler(this, 2);
    public final ActionConsumer flowState = new ActionConsumer(this, 4);
    public final EventConsumer transitionRelay = new EventConsumer(this, 3);
    public final ActionDispatcher stateStore = new ActionDispatcher(this, 3);

    /**
     * Assigned by SignupBuilder after construction. Read it through getRouter, which rejects the
     * unset state.
     */
    public SignupRouter router;

    public final FeatureOutputHandler resultStream = new FeatureOutputHandler(this, 5);
    public final FeatureEventRouter errorStream = new FeatureEventRouter(this, 5);
    /**
     * SignupLifecycleBinder binds the feature's news stream to cicerone directly, with no mapper.
     */
    public final signinflow.ActionConsumer cicerone = new signinflow.ActionConsumer(this, 2);
    public final ScreenEventConsumer emptyState = new ScreenEventConsumer(this, 4);

    public static final int DEFAULT_FLAG = 0;


    @Override
    public final void onAttach(final Lifecycle lifecycle) {
        // The binder is tied to the create-destroy span of the lifecycle, so the connections made
        // in SignupLifecycleBinder last from create to destroy.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(lifecycle, new SignupLifecycleBinder(this));
    }

    public final SignupRouter getRouter() {
        final SignupRouter router = this.router;
        // A null router means build has not assigned it yet. The helper then throws
        // UninitializedPropertyAccessException naming router.
        if (router != null) {
            return router;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("router");
        // Never reached, because the call above always throws; it only ends the method without a
        // return value.
        throw null;
    }

    public SignupInteractor(final com.badoo.ribs.core.modality.BuildParams buildParams,
        final io.reactivex.ObservableSource<SignupBase> input, final io.reactivex.functions.Consumer<SignupAction> output,
        final SignupFeature feature, final ActivityResultProvider activityResult,
        final GoogleSignInService googleSignInService, final Scope scope,
        final app.navigation2.AppRouter ciceroneRouter) {
        // The feature goes to the base Interactor and is also kept in the feature field.
        super(buildParams, feature);
        // These null checks run after the super call, so the base receives the arguments before
        // they are checked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(output, "output");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feature, "feature");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "activityResult");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(googleSignInService, "googleSignInService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ciceroneRouter, "ciceroneRouter");
        this.input = input;
        this.output = output;
        this.feature = feature;
        this.activityResultProvider = activityResult;
        this.googleSignInService = googleSignInService;
        this.scope = scope;
        this.ciceroneRouter = ciceroneRouter;
    }
}
