/*
 * The interactor for the notification settings screen, linking the feature, the view and the outer
 * input and output streams. On attach it sets up create-destroy bindings through
 * CreateDestroyLifecycle. When a view is created, it stores the view, clears it when that
 * lifecycle is destroyed, shows it, and adds start-stop bindings through StartStopLifecycle. A
 * back press collapses the stored view if there is one.
 */
package app.dratevik;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.customer2.FlowEventConsumer;
import app.reschedule.InteractorEventHandler;
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.DrateVikFeature;
import io.reactivex.ObservableSource;
import com.badoo.ribs.core.view.RibView;
import io.reactivex.functions.Consumer;
import com.badoo.ribs.core.Interactor;
import com.badoo.ribs.core.modality.BuildParams;
import kotlin.jvm.internal.Intrinsics;

public final class DrateVikInteractor extends Interactor<DrateVikView> {
    public static final int INITIAL_VERSION = 0;
    public static final int $stable;
    public final ObservableSource<DrateVikContract.ClickAction> inputStream;
    /**
     * onRetry and onSave are built with this interactor. StartStopLifecycle binds onRetry to the
     * input stream and onSave to the view.
     */
    public final FlowEventConsumer onRetry = new FlowEventConsumer(this, 8);
    public final InteractorEventHandler onSave = new InteractorEventHandler(this, 5);
    public final Consumer<DrateVikContract.DrateVikEvent> outputStream;
    public final DrateVikFeature feature;
    /**
     * Null while no view is attached.
     */
    public DrateVikView view;

    static {
        $stable = 0;
    }

    public DrateVikInteractor(BuildParams buildParams, ObservableSource<DrateVikContract.ClickAction> observable, Consumer<DrateVikContract.DrateVikEvent> consumer, DrateVikFeature drateVikFeature) {
        super(buildParams, drateVikFeature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(observable, "input");
        Intrinsics.checkNotNullParameter(consumer, "output");
        Intrinsics.checkNotNullParameter(drateVikFeature, "feature");
        this.inputStream = observable;
        this.outputStream = consumer;
        this.feature = drateVikFeature;
    }

    @Override
    public final boolean handleBackPress() {
        DrateVikView drateVikView = this.view;
        if (drateVikView == null) {
            return true;
        }
        drateVikView.collapse();
        return true;
    }

    @Override
    public final void onViewCreated(Lifecycle lifecycle, DrateVikView drateVikView) {
        this.view = drateVikView;
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            // The identity check stops a destroy event from an older view from clearing a newer
            // view stored later.
            if (event == Lifecycle.Event.ON_DESTROY && this.view == drateVikView) {
                this.view = null;
            }
        });
        // The view is shown only after the destroy observer is in place, then the start-stop
        // bindings are registered.
        drateVikView.show();
        LifecycleExtensionsKt.startStop(lifecycle, new StartStopLifecycle(this, drateVikView));
    }

    @Override
    public final void onAttach(Lifecycle lifecycle) {
        LifecycleExtensionsKt.createDestroy(lifecycle, new CreateDestroyLifecycle(this));
    }
}
