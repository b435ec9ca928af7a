/*
 * Sets up the connections that exist between the view's start and stop lifecycle events. Store
 * state is mapped to the view, and view actions are mapped into store wishes. The same view
 * actions also go unchanged to the shared action tracker and to the interactor's dismissEvents
 * consumer.
 */
package app.appointment.details;

import app.appointments.tracking.AppointmentActionTracker;
import mapper.AppointmentViewStateMapper;
import mapper.ViewEventMapper;

public final class StartStopBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AppointmentDetailsInteractor interactor;
    public final AppointmentViewModel view;

    @Override
    public final Object invoke(Object value) {
        com.badoo.binder.Binder startStop = (com.badoo.binder.Binder) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startStop, "$this$startStop");
        // AppointmentViewStateMapper converts each store state into what the view accepts.
        startStop.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair<>(this.interactor.feature, this.view), AppointmentViewStateMapper.INSTANCE));
        startStop.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair<>(this.view, this.interactor.feature), ViewEventMapper.INSTANCE));
        startStop.bind(new kotlin.Pair<>(this.view, AppointmentActionTracker.instance));
        // dismissEvents is the interactor's DefaultEventConsumer with case 0, so actions sent here
        // are accepted and dropped.
        startStop.bind(new kotlin.Pair<>(this.view, (io.reactivex.functions.Consumer<AppointmentViewModel.Action>) this.interactor.dismissEvents));
        return kotlin.Unit.INSTANCE;
    }

    public StartStopBinder(AppointmentDetailsInteractor interactor, AppointmentViewModel view) {
        super(1);
        this.interactor = interactor;
        this.view = view;
    }
}
