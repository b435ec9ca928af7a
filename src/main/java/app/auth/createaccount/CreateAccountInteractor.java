/*
 * Drives the create-account screen. Its bindings live for two spans. From attach to destroy, the
 * feature's news and the parent's input are wired. From view start to stop, the view is wired to
 * the feature, the continue handler and analytics. On attach it also pushes the password
 * configuration onto the router's back stack, so the password child is shown at once. The builder
 * assigns the router after construction, and it must be set before attach.
 */
package app.auth.createaccount;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import androidx.lifecycle.Lifecycle;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.CreateAccountRouter;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.analytics.CreateAccountAnalytics;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;

import app.customer2.FeatureEventRouter;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

import app.inputpassword.PasswordFlowContract;

import signinflow.ActionConsumer;

public final class CreateAccountInteractor extends com.badoo.ribs.core.Interactor<CreateAccountPresenter> {
    public static final int DEFAULT_STATE = 0;
    public final CreateAccountAnalytics analytics;
    /**
     * Both handlers are created once per interactor with this interactor as owner, so every
     * binding reuses the same instance. emailHandler receives feature news.
     */
    public final ActionConsumer continueHandler = new ActionConsumer(this, 1);
    public final FeatureEventRouter emailHandler = new FeatureEventRouter(this, 4);
    public final CreateAccountFeature feature;
    public final ObservableSource<CreateAccountContract.ViewState> input;
    public final Consumer<CreateAccountContract.Event2> output;
    /**
     * Left null by the constructor; the builder sets it.
     */
    public CreateAccountRouter router;
    /**
     * The password child reads this relay as its action stream. A PublishRelay keeps no value, so
     * a subscriber sees only actions emitted after it subscribes.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<PasswordFlowContract.Action> stateRelay = com.jakewharton.rxrelay2.PublishRelay.create();

    public CreateAccountInteractor(com.badoo.ribs.core.modality.BuildParams buildParams, ObservableSource<CreateAccountContract.ViewState> observable, Consumer<CreateAccountContract.Event2> consumer, CreateAccountFeature createAccountFeature, CreateAccountAnalytics createAccountAnalytics) {
        super(buildParams, createAccountFeature);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "input");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consumer, "output");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createAccountFeature, "feature");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createAccountAnalytics, "analytics");
        this.input = observable;
        this.output = consumer;
        this.feature = createAccountFeature;
        this.analytics = createAccountAnalytics;
    }

    @Override
    public final void onAttach(Lifecycle owner) {
        // These bindings live from creation to destruction of the given lifecycle.
        LifecycleExtensionsKt.createDestroy(owner, new CreateDestroyBindings(this));
        CreateAccountRouter createAccountRouter = this.router;
        if (createAccountRouter != null) {
            CreateAccountRouter.Configuration.Content.Password password = CreateAccountRouter.Configuration.Content.Password.INSTANCE;
            kotlin.jvm.internal.Intrinsics.checkNotNull(password, "configuration");
            com.badoo.mvicore.feature.Feature backStackFeature = createAccountRouter.getBackStackFeature();
            // The push happens only when the router's back-stack feature exists. Otherwise an
            // uninitialized-property exception is raised.
            if (backStackFeature != null) {
                createAccountRouter.push(password);
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("backStackFeature");
            throw null;
        }
        // Reached only when the router was never assigned. The throw after it is unreachable,
        // because this call always throws.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("router");
        throw null;
    }

    @Override
    public final void onViewCreated(Lifecycle owner, CreateAccountPresenter view) {
        // View wiring is tied to start and stop, so it is dropped while the view is stopped and
        // rebuilt on restart.
        LifecycleExtensionsKt.startStop(owner, new StartStopBindings(this, (CreateAccountPresenter) view));
    }
}
