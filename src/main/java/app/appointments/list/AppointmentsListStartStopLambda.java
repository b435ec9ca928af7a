/*
 * Connects the list feature and its view while the view's lifecycle is started; the interactor
 * passes it to startStop in onViewCreated. It makes three connections: feature state flows through
 * StateMapper to the view, view events flow through ActionEventMapper into the feature, and the
 * same view events also flow through EventMapper into the shared ViewEventConsumer. Because the
 * view feeds two sinks, each view event is offered to both mappers.
 */
package app.appointments.list;

import app.ui.events.ViewEventConsumer;

import appointmentslist.ActionEventMapper;
import appointmentslist.EventMapper;
import appointmentslist.StateMapper;

import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentsListStartStopLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Source of the feature; the lambda holds the interactor rather than the feature itself.
     */
    public final AppointmentsListInteractor interactor;
    public final AppointmentsListView view;

    public AppointmentsListStartStopLambda(AppointmentsListInteractor appointmentsListInteractor,
            AppointmentsListView appointmentsListView) {
        super(1);
        this.interactor = appointmentsListInteractor;
        this.view = appointmentsListView;
    }

    @Override
    public final Object invoke(Object o) {
        com.badoo.binder.Binder startStop = (com.badoo.binder.Binder) o;
        Intrinsics.checkNotNullParameter(startStop, "$this$startStop");
        AppointmentsListFeature feature = this.interactor.feature;
        AppointmentsListView view = this.view;
        // Each state the feature emits is turned into a view model for the view.
        startStop.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair(feature, view), StateMapper.instance));
        AppointmentsListView view1 = this.view;
        AppointmentsListFeature feature1 = this.interactor.feature;
        // View events become feature wishes.
        startStop.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair(view1, feature1), ActionEventMapper.instance));
        AppointmentsListView view2 = this.view;
        ViewEventConsumer consumer = ViewEventConsumer.INSTANCE;
        // The same view events also go to the app-wide ViewEventConsumer singleton.
        startStop.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair(view2, consumer), EventMapper.instance));
        return Unit.INSTANCE;
    }
}
