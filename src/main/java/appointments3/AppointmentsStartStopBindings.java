/*
 * Start-to-stop bindings between the appointments feature and its view. State reaches the view
 * through AppointmentsStateMapper, and view output reaches the feature through
 * AppointmentsEventMapper. The same view output also goes, unmapped, to BookingEventNameMapper and
 * to the interactor's lifecycleCallback, so each view event can reach three consumers.
 */
package appointments3;

import app.mappers.appointments.AppointmentsEventMapper;
import app.mappers.appointments.AppointmentsStateMapper;

import com.badoo.binder.ConnectionKt;

import com.badoo.binder.Binder;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import analytics2.BookingEventNameMapper;

public final class AppointmentsStartStopBindings extends Lambda implements Function1 {
    public final AppointmentsInteractor interactor;
    /**
     * The view captured when onViewCreated ran; every connection here uses it.
     */
    public final AppointmentsView rib;

    public AppointmentsStartStopBindings(AppointmentsInteractor appointmentsInteractor, AppointmentsView appointmentsView) {
        super(1);
        this.interactor = appointmentsInteractor;
        this.rib = appointmentsView;
    }

    @Override
    public Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter(((Binder)receiver), "$this$startStop");
        Binder binder = (Binder)receiver;
        AppointmentsInteractor appointmentsInteractor = this.interactor;
        binder.bind(ConnectionKt.using(new Pair(appointmentsInteractor.feature, this.rib), AppointmentsStateMapper.INSTANCE));
        ((Binder)receiver).bind(ConnectionKt.using(new Pair(this.rib, appointmentsInteractor.feature), AppointmentsEventMapper.INSTANCE));
        ((Binder)receiver).bind(new Pair(this.rib, BookingEventNameMapper.INSTANCE));
        ((Binder)receiver).bind(new Pair(this.rib, appointmentsInteractor.lifecycleCallback));
        return Unit.INSTANCE;
    }
}
