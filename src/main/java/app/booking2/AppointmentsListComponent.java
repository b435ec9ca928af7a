package app.booking2;

import app.appointments.list.AppointmentsListContract;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

import toothpick.Scope;

/**
 * Dependencies of the root's appointments list child: its input is the root interactor's route
 * relay and its output goes to the interactor's appointment list consumer.
 */
public final class AppointmentsListComponent implements AppointmentsListContract.Dependencies {
    public final Scope scope;
    public final RootInteractor interactor;

    public AppointmentsListComponent(Scope scope, RootInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }

    @Override
    public Scope getScope() {
        return this.scope;
    }

    @Override
    public ObservableSource<AppointmentsListContract.AppointmentsListInput> getStore() {
        return this.interactor.routeRelay;
    }

    @Override
    public Consumer<AppointmentsListContract.AppointmentsListOutput> getFlowResultConsumer() {
        return (Consumer) this.interactor.routerRelay;
    }
}
