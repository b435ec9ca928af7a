package app.appointments.list;

import androidx.activity.n_2;
import androidx.lifecycle.e0_2;

import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentsListInteractor extends u9.d_2<AppointmentsListView> {
    /**
     * The input, output and feature are kept as fields because the binding lambdas read them from
     * this interactor.
     */
    public final io.reactivex.ObservableSource<AppointmentsListContract.AppointmentsListInput> input;
    public final io.reactivex.functions.Consumer<AppointmentsListContract.AppointmentsListOutput> output;
    public final AppointmentsListFeature feature;

    public AppointmentsListInteractor(v9.b_2 buildParams, io.reactivex.ObservableSource<AppointmentsListContract.AppointmentsListInput> input,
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
    public final void d(e0_2 lifecycle, ha.a_2 view) {
        AppointmentsListView listView = (AppointmentsListView) view;
        // Bindings that need the view are attached per view lifecycle.
        n_2.V(lifecycle, new AppointmentsListStartStopLambda(this, listView));
    }

    @Override
    public final boolean b() {
        return false;
    }

    @Override
    public final void c(e0_2 lifecycle) {
        // Bindings that need no view are attached once for the interactor's lifecycle.
        n_2.j(lifecycle, new AppointmentsListCreateDestroyLambda(this));
    }
}
