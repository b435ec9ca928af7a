/*
 * Coordinates the appointments screen. At attach it binds news and input for the create-to-destroy
 * span and subscribes to the FlagHolder's boolean relay on the main thread. At view creation it
 * binds state, view events and the lifecycle callback for the start-to-stop span. The relay
 * subscription is disposed by its own lifecycle observer rather than by a Binder.
 */
package appointments3;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import androidx.lifecycle.Lifecycle;

import com.privovik.squire.ribs.home_screen.main.appointments.DisposeOnDestroy;
import com.privovik.squire.ribs.home_screen.main.appointments.feature.AppointmentsFeature;

import io.reactivex.ObservableSource;

import com.badoo.ribs.core.view.RibView;

import io.reactivex.functions.Consumer;

import app.appointment.details.DefaultEventConsumer;

import app.booking2.FlagHolder;

import app.customer2.FeatureEventRouter;
import app.customer2.FeatureOutputHandler;

import com.badoo.ribs.core.Interactor;

import com.badoo.ribs.core.modality.BuildParams;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentsInteractor extends Interactor<AppointmentsView> {
    public static final int initialState = 0;
    /**
     * Reservation events from the parent, mapped into feature wishes at create time.
     */
    public final ObservableSource<ReservationContract.ReservationEvent> input;
    /**
     * Receives the ReservationState values produced from feature news.
     */
    public final Consumer<ReservationContract.ReservationState> output;
    public final AppointmentsFeature feature;
    public final FlagHolder rootOverlayDisplayNotifier;
    /**
     * Bound to the view's output in AppointmentsStartStopBindings; it is created with this
     * interactor and the constant 7.
     */
    public final FeatureOutputHandler lifecycleCallback;

    public AppointmentsInteractor(BuildParams buildParams, ObservableSource<ReservationContract.ReservationEvent> input, Consumer<ReservationContract.ReservationState> output, AppointmentsFeature feature, FlagHolder rootOverlayDisplayNotifier) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(rootOverlayDisplayNotifier, "rootOverlayDisplayNotifier");
        this.input = input;
        this.output = output;
        this.feature = feature;
        this.rootOverlayDisplayNotifier = rootOverlayDisplayNotifier;
        this.lifecycleCallback = new FeatureOutputHandler(((AppointmentsInteractor)this), 7);
    }

    @Override
    public void onAttach(Lifecycle lifecycle) {
        // The bindings are set up first, then the relay subscription; both belong to attach and so
        // run with no view present.
        LifecycleExtensionsKt.createDestroy(lifecycle, new AppointmentsCreateDestroyBindings(this));
        // Subscription on the main thread, disposed through the lifecycle observer
        io.reactivex.disposables.Disposable disposable = this.rootOverlayDisplayNotifier.booleanRelay.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FeatureEventRouter(this, 8), new DefaultEventConsumer(1));
        // No Binder owns this subscription, so this observer is what ends it. Relay values go to
        // FeatureEventRouter(this, 8) and errors go to DefaultEventConsumer(1).
        lifecycle.addObserver(new DisposeOnDestroy(disposable));
    }

    @Override
    public void onViewCreated(Lifecycle lifecycle, AppointmentsView view) {
        // The view is captured by the bindings, and a fresh binding set is made each time a view
        // is created.
        LifecycleExtensionsKt.startStop(lifecycle, new AppointmentsStartStopBindings(this, ((AppointmentsView)view)));
    }
}
