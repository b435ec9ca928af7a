/*
 * Business logic for the profile node. It holds the profile feature, the parent's input and
 * output, and a set of consumers that are handed to child components. On attach it binds feature
 * news, parent input and keyboard updates for the create-destroy span. When the view is created it
 * links feature state and view wishes for the start-stop span. The router must be assigned from
 * outside before getRouter is used.
 */
package app.profile;

import androidx.lifecycle.Lifecycle;
import app.appointment.details.EventConsumer;
import app.auth.effects.ActionDispatcher;
import app.customer2.FeatureEventRouter;
import app.customer2.FeatureOutputHandler;
import app.customer2.FlowEventConsumer;
import app.customer2.ScreenEventConsumer;
import app.dratevik.DrateVikContract;
import app.errors3.ScreenHolder;
import app.permissions.PermissionsInput;
import app.reschedule.InteractorEventHandler;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.ribs.profile_flow.profile.ProfileRouter;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import kotlin.jvm.internal.Intrinsics;
import signinflow.ActionConsumer;
import toothpick.Scope;
import com.badoo.ribs.core.Interactor;

public final class ProfileInteractor extends Interactor<ProfileView2> {
    public static final int DEFAULT_VALUE = 0;
    public static final int $stable = 0;
    public final AuthorizationFeature authorization;
    public final app.navigation2.AppRouter ciceroneRouter;
    /**
     * Events from the parent; CreateDestroyBinder feeds them into the feature through
     * NullEventMapper.
     */
    public final io.reactivex.ObservableSource<ProfileFlowContract.ProfileFlowBase> input;
    /**
     * Receives feature news after ProfileNewsMapper has mapped them.
     */
    public final io.reactivex.functions.Consumer<ProfileFlowContract.ProfileRoute> output;
    public final ProfileFeature feature;
    /**
     * Its getScreen() stream of keyboard booleans is bound into the feature.
     */
    public final ScreenHolder keyboardUpdates;
    public final Scope ribScope;
    /**
     * The constructor leaves this null and the field is not final, so it must be set before
     * getRouter, RouterBackRunnable or RouterDismissRunnable run.
     */
    public ProfileRouter router;
    /**
     * A PublishRelay keeps no past values, so a click accepted before anyone subscribes is
     * dropped; DialogComponent exposes this relay to the dialog child.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<DrateVikContract.ClickAction> permissionRequests = com.jakewharton.rxrelay2.PublishRelay.create();
    public final relay.Store<PermissionsInput> eventRelay = new relay.Store<>();
    /**
     * Each consumer below is built with this interactor and a number. emailEditor receives feature
     * news, deleteAccountFlow receives view wishes, and dialogFlow, emailVerification and
     * profileSaveFlow are handed to child components.
     */
    public final ActionConsumer emailEditor = new ActionConsumer(this, 7);
    public final ScreenEventConsumer deleteAccountFlow = new ScreenEventConsumer(this, 8);
    public final FlowEventConsumer avatarFlow = new FlowEventConsumer(this, 9);
    public final InteractorEventHandler snackbarFlow = new InteractorEventHandler(this, 6);
    public final app.customer2.ActionConsumer phoneFlow = new app.customer2.ActionConsumer(this, 8);
    public final EventConsumer emailVerification = new EventConsumer(this, 10);
    public final ActionDispatcher dialogFlow = new ActionDispatcher(this, 8);
    public final FeatureOutputHandler profileSaveFlow = new FeatureOutputHandler(this, 12);
    public final FeatureEventRouter accountDeletionFlow = new FeatureEventRouter(this, 11);

    public ProfileInteractor(
            com.badoo.ribs.core.modality.BuildParams buildParams,
            io.reactivex.ObservableSource<ProfileFlowContract.ProfileFlowBase> input,
            io.reactivex.functions.Consumer<ProfileFlowContract.ProfileRoute> output,
            ProfileFeature feature,
            ScreenHolder keyboardUpdatesProvider,
            AuthorizationFeature authorizationFeature,
            Scope ribScope,
            app.navigation2.AppRouter ciceroneRouter
    ) {
        // The base Interactor receives the build params and the feature; the argument checks below
        // run only after this call.
        super(buildParams, feature);

        // Each check throws if an argument that must not be null arrives as null.
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(keyboardUpdatesProvider, "keyboardUpdatesProvider");
        Intrinsics.checkNotNullParameter(authorizationFeature, "authorizationFeature");
        Intrinsics.checkNotNullParameter(ribScope, "ribScope");
        Intrinsics.checkNotNullParameter(ciceroneRouter, "ciceroneRouter");

        this.input = input;
        this.output = output;
        this.feature = feature;
        this.keyboardUpdates = keyboardUpdatesProvider;
        this.authorization = authorizationFeature;
        this.ribScope = ribScope;
        this.ciceroneRouter = ciceroneRouter;
    }


    @Override
    public final void onViewCreated(Lifecycle lifecycleOwner, ProfileView2 view) {
        // The bindings made here connect on start and disconnect on stop of the given lifecycle.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(lifecycleOwner, new StartStopBinder(this, view));
    }

    @Override
    public final void onAttach(Lifecycle lifecycleOwner) {
        // The bindings made here connect on create and disconnect on destroy of the given
        // lifecycle.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(lifecycleOwner, new CreateDestroyBinder(this));
    }

    /**
     * Returns the assigned router, or throws UninitializedPropertyAccessException when no router
     * has been set.
     */
    public final ProfileRouter getRouter() {
        ProfileRouter profileRouter = this.router;
        if (profileRouter != null) {
            return profileRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("router");
        // This line is never reached because the call above always throws; it exists only to
        // satisfy the return type.
        return null;
    }

}
