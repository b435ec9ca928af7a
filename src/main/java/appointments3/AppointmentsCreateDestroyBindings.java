/*
 * Create-to-destroy bindings for the appointments interactor. Feature news are mapped by
 * AppointmentsNewsMapper into the output consumer, and input events are mapped by
 * AppointmentsInputMapper into the feature. Both connections exist even when no view has been
 * created.
 */
package appointments3;

import app.mappers.appointments.AppointmentsInputMapper;
import app.mappers.appointments.AppointmentsNewsMapper;

import com.badoo.binder.ConnectionKt;

import com.badoo.binder.Binder;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppointmentsCreateDestroyBindings extends Lambda implements Function1 {
    public final AppointmentsInteractor interactor;

    public AppointmentsCreateDestroyBindings(AppointmentsInteractor intr) {
        super(1);
        this.interactor = intr;
    }

    @Override
    public Object invoke(Object receiver) {
        // Throws if createDestroy passes a null Binder.
        Intrinsics.checkNotNullParameter(((Binder)receiver), "$this$createDestroy");
        AppointmentsInteractor newsInteractor = this.interactor;
        ((Binder)receiver).bind(ConnectionKt.using(new Pair(newsInteractor.feature.news, newsInteractor.output), AppointmentsNewsMapper.INSTANCE));
        AppointmentsInteractor inputInteractor = this.interactor;
        ((Binder)receiver).bind(ConnectionKt.using(new Pair(inputInteractor.input, inputInteractor.feature), AppointmentsInputMapper.INSTANCE));
        return Unit.INSTANCE;
    }
}
