/*
 * Keeps the lookup screen's input stream, state consumer, feature, keyboard holder and analytics
 * together with two handlers made once at construction, and wires them up through mvicore
 * lifecycle scopes. On attach, CreateDestroyBindings is bound for the node's create-to-destroy
 * span. When a view is created, StartStopBindings, which also receives that view, is bound for the
 * view's start-to-stop span. So view bindings come and go with each view, while the attach
 * bindings last for the whole node lifecycle.
 */
package valrinix.ui;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import androidx.lifecycle.Lifecycle;

import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.analytics.AppointmentLookupAnalytics;
import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.AppointmentLookupFeature;

import com.badoo.ribs.core.modality.BuildParams;
import app.customer2.FeatureEventRouter;
import app.customer2.FeatureOutputHandler;
import io.reactivex.functions.Consumer;
import app.errors3.ScreenHolder;
import kotlin.jvm.internal.Intrinsics;
import com.badoo.ribs.core.Interactor;
import io.reactivex.ObservableSource;
import com.badoo.ribs.core.view.RibView;

/**
 * Holds the parts the binding lambdas read. The fields are public because StartStopBindings and
 * CreateDestroyBindings access them directly.
 */
public final class AppointmentLookupInteractor extends Interactor<VerificationCodeContract> {
    public static final int INITIAL_STATE = 0;
    public final AppointmentLookupAnalytics analytics;
    public final AppointmentLookupFeature feature;
    /**
     * The builder supplies the dependency's empty flow here, cast to ObservableSource.
     */
    public final ObservableSource<AppointmentLookup.LookupInput> input;
    public final ScreenHolder keyboardUpdates;
    /**
     * The builder supplies the dependency's BookingActionConsumer here.
     */
    public final Consumer<AppointmentLookup.LookupState> output;
    public final FeatureEventRouter resultHandler;
    public final FeatureOutputHandler stateObserver;

    public AppointmentLookupInteractor(BuildParams buildParams2, ObservableSource<AppointmentLookup.LookupInput> observable2, Consumer<AppointmentLookup.LookupState> consumer, AppointmentLookupFeature appointmentLookupFeature, ScreenHolder screenHolder, AppointmentLookupAnalytics appointmentLookupAnalytics) {
        super(buildParams2, appointmentLookupFeature);
        // Each check throws NullPointerException with the quoted name if its argument is null, so
        // no field is ever assigned from a null argument.
        Intrinsics.checkNotNullParameter(buildParams2, "buildParams");
        Intrinsics.checkNotNullParameter(observable2, "input");
        Intrinsics.checkNotNullParameter(consumer, "output");
        Intrinsics.checkNotNullParameter(appointmentLookupFeature, "feature");
        Intrinsics.checkNotNullParameter(screenHolder, "keyboardUpdatesProvider");
        Intrinsics.checkNotNullParameter(appointmentLookupAnalytics, "instance");
        this.input = observable2;
        this.output = consumer;
        this.feature = appointmentLookupFeature;
        this.keyboardUpdates = screenHolder;
        this.analytics = appointmentLookupAnalytics;
        // Both handlers are created once per interactor. Every start/stop cycle therefore binds
        // the same instances.
        this.stateObserver = new FeatureOutputHandler(this, 2);
        this.resultHandler = new FeatureEventRouter(this, 2);
    }

    @Override
    public final void onViewCreated(Lifecycle lifecycleOwner, VerificationCodeContract dismissible) {
        VerificationCodeContract view = (VerificationCodeContract) dismissible;
        // Connects on each onStart of the view's lifecycle and disconnects on its onStop.
        LifecycleExtensionsKt.startStop(lifecycleOwner, new StartStopBindings(this, view));
    }

    @Override
    public final void onAttach(Lifecycle lifecycleOwner) {
        // Connects on onCreate and disconnects on onDestroy of the node's lifecycle, so these
        // bindings outlast single view start/stop cycles.
        LifecycleExtensionsKt.createDestroy(lifecycleOwner, new CreateDestroyBindings(this));
    }
}
