/*
 * Connects the list feature to its parent for as long as the interactor is attached; the
 * interactor's onAttach hands it to createDestroy. Invoked on the Binder for that lifetime, it
 * makes two connections: feature news flows through NewsMapper into the interactor's output
 * consumer, and the interactor's input source flows through ActionMapper into the feature. These
 * connections stay up from create to destroy, while the view connections in the start-stop lambda
 * run only between start and stop.
 */
package app.appointments.list;

import appointmentslist.ActionMapper;
import appointmentslist.NewsMapper;

import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentsListCreateDestroyLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AppointmentsListInteractor interactor;

    public AppointmentsListCreateDestroyLambda(AppointmentsListInteractor appointmentsListInteractor) {
        // Arity 1, matching the single Binder receiver passed to invoke.
        super(1);
        this.interactor = appointmentsListInteractor;
    }

    @Override
    public final Object invoke(Object o) {
        com.badoo.binder.Binder bindingBuilder = (com.badoo.binder.Binder) o;
        Intrinsics.checkNotNullParameter(bindingBuilder, "$this$createDestroy");
        AppointmentsListInteractor interactor = this.interactor;
        io.reactivex.ObservableSource news = interactor.feature.news;
        io.reactivex.functions.Consumer output = interactor.output;
        // News leaves the feature and reaches the parent through the output consumer.
        bindingBuilder.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair(news, output), NewsMapper.instance));
        AppointmentsListInteractor interactor1 = this.interactor;
        io.reactivex.ObservableSource input = interactor1.input;
        AppointmentsListFeature feature = interactor1.feature;
        // Inputs arriving from the parent are turned into feature wishes.
        bindingBuilder.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair(input, feature), ActionMapper.instance));
        return Unit.INSTANCE;
    }
}
