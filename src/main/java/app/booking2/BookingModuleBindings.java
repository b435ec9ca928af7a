/*
 * Builds the Toothpick module that RootBuilder installs into the root scope. It binds the booking
 * flow listener type and the appointment list listener type to provider instances that wrap the
 * root interactor. Screens resolved from that scope therefore get listeners that report back to
 * this one interactor.
 */
package app.booking2;

import app.di2.RepositoryProvider;

import app.di2.ViewModelProvider;

import com.privovik.squire.screens.appointment_list.AppointmentList;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import toothpick.config.Binding;

import toothpick.config.Module;

public final class BookingModuleBindings extends Lambda<Unit> implements Function1<Module, Unit> {
    public final RootInteractor $interactor;

    public BookingModuleBindings(RootInteractor rootInteractor) {
        super(1);
        $interactor = rootInteractor;
    }

    @Override
    public final Unit invoke(Module receiver) {
        Binding.CanBeBound bound = receiver.bind(BookingFlow.Listener.class);
        bound.toProviderInstance(new RepositoryProvider($interactor, 1));
        Binding.CanBeBound bound1 = receiver.bind(AppointmentList.Listener.class);
        bound1.toProviderInstance(new ViewModelProvider($interactor, 1));
        return Unit.INSTANCE;
    }
}
