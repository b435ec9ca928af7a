/*
 * Interactor of the edit-profile node, holding the streams and collaborators that both binding
 * setups read. On attach it installs EditProfileDestroySetup for the create-to-destroy span. When
 * the view is created it stores the view, calls show on it and installs StartStopSetup for the
 * start-stop span, binding view and feature. Every back press is consumed, collapsing the current
 * view when there is one.
 */
package app.profile.edit;

import app.customer2.ActionConsumer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import app.screen.contract.ScreenContract;
import editprofile.EditProfileFeature;
import app.appointment.details.EventConsumer;
import app.errors3.ScreenHolder;

@SuppressWarnings({"MemberVisibilityCanBePrivate", "RedundantSuppression"})
public final class EditProfileInteractor extends com.badoo.ribs.core.Interactor<EditProfileView> {
    public static final int DEFAULT_VALUE = 0;

    public static final int INITIAL_STEP = 0;

    public final io.reactivex.ObservableSource<EditProfileContainer.Intents> input;
    public final io.reactivex.functions.Consumer<EditProfileContainer.Step> output;
    public final ScreenContract flowConnector;
    public final EditProfileFeature feature;
    public final ScreenHolder keyboardUpdatesProvider;

    // Null until onViewCreated stores the view, which is why handleBackPress checks it.
    @Nullable
    public EditProfileView currentView;
    public final ActionConsumer onDismiss = new ActionConsumer(this, 7);
    public final EventConsumer onBackPressed = new EventConsumer(this, 9);

    public EditProfileInteractor(com.badoo.ribs.core.modality.BuildParams<EditProfileBuilder.BuildParams> buildParams,
                          io.reactivex.ObservableSource<EditProfileContainer.Intents> input,
                          io.reactivex.functions.Consumer<EditProfileContainer.Step> output,
                          ScreenContract flowConnector,
                          EditProfileFeature feature,
                          ScreenHolder keyboardUpdatesProvider) {
        // The feature is also handed to the base Interactor together with the build params.
        super(buildParams, feature);
        this.input = input;
        this.output = output;
        this.flowConnector = flowConnector;
        this.feature = feature;
        this.keyboardUpdatesProvider = keyboardUpdatesProvider;
    }

    @Override
    public final void onViewCreated(@NonNull Lifecycle lifecycleOwner, @NonNull EditProfileView ribView) {
        final EditProfileView view = (EditProfileView) ribView;
        // Stored before the bindings are installed, so handleBackPress can reach the view.
        currentView = view;
        view.show();
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(lifecycleOwner, new StartStopSetup(this, view));
    }

    @Override
    public final boolean handleBackPress() {
        if (currentView != null) currentView.collapse();
        // Returning true reports the press as handled whether or not a view exists.
        return true;
    }

    @Override
    public final void onAttach(@NonNull Lifecycle lifecycleOwner) {
        // Bindings made here live from create to destroy, outlasting each view start/stop cycle.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(lifecycleOwner, new EditProfileDestroySetup(this));
    }
}
