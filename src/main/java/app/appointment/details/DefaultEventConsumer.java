/*
 * Consumer whose behaviour is fixed by caseIndex at construction. The details interactor creates
 * it with 0 and binds it to view actions in StartStopBinder.
 */
package app.appointment.details;

import appointments3.AppointmentsInteractor;

// Case 0 ignores view actions; any other case logs the received error.
public final class DefaultEventConsumer implements io.reactivex.functions.Consumer {
    public final int caseIndex;

    public DefaultEventConsumer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void accept(Object value) {
        switch (this.caseIndex) {
            case 0: {
                // A value that is not a view action throws ClassCastException on this cast.
                AppointmentViewModel.Action action = (AppointmentViewModel.Action) value;
                int unused = AppointmentDetailsInteractor.INITIAL_INDEX;
                return;
            }
            default: {
                Throwable throwable = (Throwable) value;
                int unused = AppointmentsInteractor.initialState;
                // Timber logs the throwable at debug level. A value that is not a Throwable fails
                // on the cast above.
                timber.log.Timber.Forest.d(throwable);
                return;
            }
        }
    }
}
