package appointments3;

import app.mappers.appointments.AppointmentsInputMapper;
import app.mappers.appointments.AppointmentsNewsMapper;

import c10.c_2;

import app.binding.Binder;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * These bindings live from attach to destroy, independent of any view.
 */
public final class AppointmentsCreateDestroyBindings extends Lambda implements Function1 {
    public final AppointmentsInteractor interactor;

    public AppointmentsCreateDestroyBindings(AppointmentsInteractor intr) {
        super(1);
        this.interactor = intr;
    }

    @Override
    public Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter(((Binder)receiver), "$this$createDestroy");
        AppointmentsInteractor newsInteractor = this.interactor;
        ((Binder)receiver).bind(c_2.E(new Pair(newsInteractor.feature.q_2, newsInteractor.output), AppointmentsNewsMapper.instance));
        AppointmentsInteractor inputInteractor = this.interactor;
        ((Binder)receiver).bind(c_2.E(new Pair(inputInteractor.input, inputInteractor.feature), AppointmentsInputMapper.instance));
        return Unit.INSTANCE;
    }
}
