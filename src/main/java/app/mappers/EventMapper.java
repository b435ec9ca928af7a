package app.mappers;

import app.appointment.details2.AppointmentDetailsStore;
import app.verification.code.Action;

import com.privovik.entities.Appointment;
import com.privovik.entities.Customer;
import com.privovik.entities.Phone;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;
import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;
import com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearch;

import chooseTime.ChooseTimeFeature;

import hx.f_2;

import java.util.concurrent.TimeUnit;

import verification.VerificationFeature;

import wy.j_2;

/**
 * Maps one stream item to an effect or action by kind. The argument's runtime type must match the
 * chosen case or the cast throws.
 */
public final class EventMapper implements f_2 {
    public final int kind;

    public EventMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Appointment appointment = (Appointment) obj;
                j_2.f(appointment, "it");
                return new AddPromoCodeFeature.Effect.CodeAppliedAppt(appointment);
            case 1:
                Throwable failure = (Throwable) obj;
                j_2.f(failure, "it");
                return new AppointmentDetailsStore.Effect.Failed(failure);
            case 2:
                Throwable rescheduleError = (Throwable) obj;
                j_2.f(rescheduleError, "it");
                return new RescheduleFeature.Effect.RescheduleFailEffect(rescheduleError);
            case 3:
                Throwable throwable = (Throwable) obj;
                j_2.f(throwable, "throwable");
                e70.a_2.a.n(throwable);
                // The failure is logged first, then the ValidationFailed effect is passed through
                // j with 1500 milliseconds.
                return dx.j_2.r(AuthEmailFeature.Effect.ValidationFailed.INSTANCE).j(1500, TimeUnit.MILLISECONDS);
            case 4:
                Throwable timeError = (Throwable) obj;
                j_2.f(timeError, "it");
                return new ChooseTimeFeature.Effect.Error(timeError);
            case 5:
                Throwable dateError = (Throwable) obj;
                j_2.f(dateError, "it");
                return new ChooseTimeFeature.Effect.DateSelectionError(dateError);
            case 6:
                Phone phone = (Phone) obj;
                j_2.f(phone, "it");
                // The text comes from Phone.toString, so PhoneUpdated depends on that format.
                return new Action.PhoneUpdated(phone.toString());
            case 7:
                j_2.f((Customer) obj, "it");
                // The customer value is discarded; any emitted customer yields Valid.
                return VerificationFeature.Effect.Valid.INSTANCE;
            // Kinds 8 and above all map to a location-search error.
            default:
                Throwable searchError = (Throwable) obj;
                j_2.e(searchError, "it");
                return new LocationSearch.Action.Error(searchError);
        }
    }
}
