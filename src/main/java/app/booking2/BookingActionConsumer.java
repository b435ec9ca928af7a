/*
 * Reacts to values pushed into a root interactor's streams, and the kind given at construction
 * picks the behavior. Kind 0 takes appointment lookup states. An idle state closes the overlay. A
 * found appointment, or its waiting-list entry, sends a KycAction to the authorization feature,
 * publishes a reservation-loaded event and then closes the overlay, in that order. Any other kind
 * takes a Text and shows it as an error only while the owner's feature reports a Done processing
 * state. The owner interactor supplies the router, relays, features and error view used in both
 * branches.
 */
package app.booking2;

import com.privovik.entities.Appointment;
import com.privovik.entities.Customer;
import com.privovik.resources.Text;
import com.privovik.squire.data.auth.AuthorizationFeature;

import app.booking.BookingFlow2;
import app.errors3.ErrorView;
import timber.log.Timber;
import io.reactivex.functions.Consumer;
import ui.mapflow.MapLocationFeature;
import valrinix.ui.AppointmentLookup.LookupState;
import kotlin.jvm.internal.Intrinsics;

public final class BookingActionConsumer implements Consumer {
    /**
     * Chooses the branch in accept: 0 handles lookup states, and any other value handles error
     * texts.
     */
    public final int kind;
    public final RootInteractor owner;

    public BookingActionConsumer(RootInteractor bookingRootInteractor, int i) {
        this.kind = i;
        this.owner = bookingRootInteractor;
    }

    @Override // hx.Consumer
    public final void accept(Object it) {
        String str;
        switch (this.kind) {
            case 0:
                RootInteractor bookingRootInteractor = this.owner;
                LookupState lookupState = (LookupState) it;
                Intrinsics.checkNotNullParameter(bookingRootInteractor, "this$0");
                if (lookupState instanceof LookupState.Idle) {
                    bookingRootInteractor.getRouter().popOverlay();
                    return;
                } else if (lookupState instanceof LookupState.AppointmentFound) {
                    Intrinsics.checkNotNullExpressionValue(lookupState, "it");
                    LookupState.AppointmentFound found = (LookupState.AppointmentFound) lookupState;
                    // The regular appointment is preferred; when it is null the waiting-list entry
                    // is used, and when both are null the state is logged and ignored without
                    // closing the overlay.
                    Appointment appointment = found.getAppointment().getAppointment();
                    if (appointment == null) {
                        appointment = found.getAppointment().getWaitingList();
                    }
                    if (appointment == null) {
                        Timber.Forest.e("Null appointment after lookup: %s", lookupState);
                        return;
                    }
                    // A found appointment whose customer is null reaches the throw at the end of
                    // this block instead of returning quietly.
                    Customer customer = appointment.getCustomer();
                    if (customer != null) {
                        String confirmationCode = appointment.getConfirmationCode();
                        boolean missingCode = false;
                        // A null code and a code of length zero both count as missing.
                        if (confirmationCode == null || confirmationCode.length() == 0) {
                            missingCode = true;
                        }
                        if (missingCode) {
                            // Fallback code for reservations without one
                            Timber.Forest.e("Waiting list reservation codes must be connected");
                            str = "9YCX6P";
                        } else {
                            String confirmationCode2 = appointment.getConfirmationCode();
                            Intrinsics.checkNotNull(confirmationCode2);
                            str = confirmationCode2;
                        }
                        // The authorization action gets the code (stored or fallback), the
                        // customer and the profile state before the loaded reservation is
                        // published and the overlay is popped.
                        bookingRootInteractor.authFeature.accept(new AuthorizationFeature.Action.KycAction(str, customer, found.getAppointment().getProfileState()));
                        bookingRootInteractor.intentRelay.accept(new BookingFlow2.Event2.ReservationLoaded(found.getAppointment()));
                        bookingRootInteractor.getRouter().popOverlay();
                        return;
                    }
                    throw new IllegalArgumentException("Customer must not be null");
                } else {
                    return;
                }
            default:
                RootInteractor bookingRootInteractor2 = this.owner;
                Text text = (Text) it;
                Intrinsics.checkNotNullParameter(bookingRootInteractor2, "this$0");
                // Error text is shown only when the root feature has finished processing;
                // otherwise it is dropped.
                if (bookingRootInteractor2.feature.getState().getProcessingState() instanceof MapLocationFeature.State.MapProcessingState.Done) {
                    ErrorView errorView = bookingRootInteractor2.errorShower;
                    Intrinsics.checkNotNullExpressionValue(text, "it");
                    errorView.showErrorText(text);
                    return;
                }
                return;
        }
    }
}
