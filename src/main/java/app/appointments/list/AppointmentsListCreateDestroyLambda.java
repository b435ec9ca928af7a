package app.appointments.list;

import appointmentslist.ActionMapper;
import appointmentslist.NewsMapper;

import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;

import ky.x_2;

import wy.j_2;

public final class AppointmentsListCreateDestroyLambda extends wy.l_2 implements vy.l_2 {
    public final AppointmentsListInteractor interactor;

    public AppointmentsListCreateDestroyLambda(AppointmentsListInteractor appointmentsListInteractor) {
        super(1);
        this.interactor = appointmentsListInteractor;
    }

    @Override
    public final Object invoke(Object o) {
        j9.d_2 bindingBuilder = (j9.d_2) o;
        j_2.f(bindingBuilder, "$this$createDestroy");
        AppointmentsListInteractor interactor = this.interactor;
        zx.b_2 news = interactor.feature.q_2;
        hx.e output = interactor.output;
        // Feature news flows to the list output through NewsMapper, and list input flows into the
        // feature through ActionMapper. Both bindings are registered for the create-destroy span.
        bindingBuilder.a(c10.c_2.E(new ky.k_2<>(news, output), NewsMapper.instance));
        AppointmentsListInteractor interactor1 = this.interactor;
        dx.m_2 input = interactor1.input;
        AppointmentsListFeature feature = interactor1.feature;
        bindingBuilder.a(c10.c_2.E(new ky.k_2<>(input, feature), ActionMapper.instance));
        return x_2.a;
    }
}
