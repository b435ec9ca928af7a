package app.profile.edit;

import app.customer2.ActionConsumer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.e0_2;
import app.screen.contract.ScreenContract;
import editprofile.EditProfileFeature;
import app.appointment.details.EventConsumer;
import app.errors3.ScreenHolder;

@SuppressWarnings({"MemberVisibilityCanBePrivate", "RedundantSuppression"})
public final class EditProfileInteractor extends u9.d_2<EditProfileView> {

    public static final int INITIAL_STEP = 0;

    public final io.reactivex.ObservableSource<EditProfileContainer.ProfileEditBase> input;
    public final io.reactivex.functions.Consumer<EditProfileContainer.Step> output;
    public final ScreenContract flowConnector;
    public final EditProfileFeature feature;
    public final ScreenHolder keyboardUpdatesProvider;

    @Nullable
    public EditProfileView currentView;
    public final ActionConsumer onDismiss = new ActionConsumer(this, 7);
    public final EventConsumer onBackPressed = new EventConsumer(this, 9);

    public EditProfileInteractor(v9.b_2<EditProfileBuilder.BuildParams> buildParams,
                          io.reactivex.ObservableSource<EditProfileContainer.ProfileEditBase> input,
                          io.reactivex.functions.Consumer<EditProfileContainer.Step> output,
                          ScreenContract flowConnector,
                          EditProfileFeature feature,
                          ScreenHolder keyboardUpdatesProvider) {
        super(buildParams, feature);
        this.input = input;
        this.output = output;
        this.flowConnector = flowConnector;
        this.feature = feature;
        this.keyboardUpdatesProvider = keyboardUpdatesProvider;
    }

    @Override
    public final void d(@NonNull e0_2 lifecycleOwner, @NonNull ha.a_2 ribView) {
        final EditProfileView view = (EditProfileView) ribView;
        // Kept so b() can collapse the view; null until d() runs.
        currentView = view;
        view.show();
        androidx.activity.n_2.V(lifecycleOwner, new StartStopSetup(this, view));
    }

    @Override
    public final boolean b() {
        if (currentView != null) currentView.collapse();
        return true;
    }

    @Override
    public final void c(@NonNull e0_2 lifecycleOwner) {
        androidx.activity.n_2.j(lifecycleOwner, new EditProfileDestroySetup(this));
    }
}
