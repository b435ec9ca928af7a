package app.appointments.list;

import androidx.activity.n_2;
import androidx.lifecycle.e0_2;

import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;

import wy.j_2;

public final class AppointmentsListInteractor extends u9.d_2<AppointmentsListView> {
    /**
     * The input, output and feature are kept as fields because the binding lambdas read them from
     * this interactor.
     */
    public final dx.m_2<AppointmentsListContract.AppointmentsListInput> input;
    public final hx.e<AppointmentsListContract.AppointmentsListOutput> output;
    public final AppointmentsListFeature feature;

    public AppointmentsListInteractor(v9.b_2 buildParams, dx.m_2<AppointmentsListContract.AppointmentsListInput> input,
            hx.e<AppointmentsListContract.AppointmentsListOutput> output, AppointmentsListFeature feature) {
        super(buildParams, feature);
        j_2.f(buildParams, "buildParams");
        j_2.f(input, "input");
        j_2.f(output, "output");
        j_2.f(feature, "feature");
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
