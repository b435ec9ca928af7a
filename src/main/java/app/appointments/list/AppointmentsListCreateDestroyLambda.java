package app.appointments.list;

import appointmentslist.ActionMapper;
import appointmentslist.NewsMapper;

import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentsListCreateDestroyLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AppointmentsListInteractor interactor;

    public AppointmentsListCreateDestroyLambda(AppointmentsListInteractor appointmentsListInteractor) {
        super(1);
        this.interactor = appointmentsListInteractor;
    }

    @Override
    public final Object invoke(Object o) {
        j9.d_2 bindingBuilder = (j9.d_2) o;
        Intrinsics.checkNotNullParameter(bindingBuilder, "$this$createDestroy");
        AppointmentsListInteractor interactor = this.interactor;
        zx.b_2 news = interactor.feature.q_2;
        io.reactivex.functions.Consumer output = interactor.output;
        // Feature news flows to the list output through NewsMapper, and list input flows into the
        // feature through ActionMapper. Both bindings are registered for the create-destroy span.
        bindingBuilder.a(c10.c_2.E(new kotlin.Pair<>(news, output), NewsMapper.instance));
        AppointmentsListInteractor interactor1 = this.interactor;
        io.reactivex.ObservableSource input = interactor1.input;
        AppointmentsListFeature feature = interactor1.feature;
        bindingBuilder.a(c10.c_2.E(new kotlin.Pair<>(input, feature), ActionMapper.instance));
        return Unit.INSTANCE;
    }
}
