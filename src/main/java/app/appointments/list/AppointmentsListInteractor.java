/*
 * Holds the pieces that connect the list feature to its parent and to its view: the parent's input
 * source, the output consumer and the feature, which both binding lambdas read directly. onAttach
 * binds feature and parent for the create-destroy span of the given lifecycle. onViewCreated binds
 * feature and view for the start-stop span of the view's lifecycle, so those links drop while the
 * view is stopped. Back presses are never consumed here.
 */
package app.appointments.list;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import androidx.lifecycle.Lifecycle;

import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentsListInteractor extends com.badoo.ribs.core.Interactor<AppointmentsListView> {
    /**
     * Input source from the parent; the create-destroy lambda reads it to feed the feature.
     */
    public final io.reactivex.ObservableSource<AppointmentsListContract.AppointmentsListInput> input;
    /**
     * Consumer that receives mapped feature news for the parent.
     */
    public final io.reactivex.functions.Consumer<AppointmentsListContract.AppointmentsListOutput> output;
    /**
     * Also passed to the base interactor in the constructor, besides being stored here for the
     * binding lambdas.
     */
    public final AppointmentsListFeature feature;

    public AppointmentsListInteractor(com.badoo.ribs.core.modality.BuildParams buildParams, io.reactivex.ObservableSource<AppointmentsListContract.AppointmentsListInput> input,
            io.reactivex.functions.Consumer<AppointmentsListContract.AppointmentsListOutput> output, AppointmentsListFeature feature) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.input = input;
        this.output = output;
        this.feature = feature;
    }

    @Override
    public final void onViewCreated(Lifecycle lifecycle, AppointmentsListView view) {
        AppointmentsListView listView = (AppointmentsListView) view;
        // The view connections are active only while this lifecycle is started and disconnect on
        // stop.
        LifecycleExtensionsKt.startStop(lifecycle, new AppointmentsListStartStopLambda(this, listView));
    }

    @Override
    public final boolean handleBackPress() {
        // Returning false leaves the back press for other handlers.
        return false;
    }

    @Override
    public final void onAttach(Lifecycle lifecycle) {
        // A new create-destroy lambda is built on each attach, bound to the lifecycle passed in.
        LifecycleExtensionsKt.createDestroy(lifecycle, new AppointmentsListCreateDestroyLambda(this));
    }
}
