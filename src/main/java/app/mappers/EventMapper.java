/*
 * Converts a single stream item into the effect, action or delayed stream that a particular
 * feature expects, with the kind fixed at construction choosing the conversion. Kinds 0 to 7 each
 * cast the item to one expected type (an appointment, a throwable, a phone or a customer) and wrap
 * it. Every other kind treats the item as a location search failure. An item of the wrong type for
 * the kind throws ClassCastException, and a null item fails the not-null check.
 */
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

import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import verification.VerificationFeature;

import kotlin.jvm.internal.Intrinsics;

public final class EventMapper implements Function {
    /**
     * Picks the branch in apply; it is final, so one instance always maps the same way.
     */
    public final int kind;

    public EventMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Appointment appointment = (Appointment) obj;
                Intrinsics.checkNotNullParameter(appointment, "it");
                return new AddPromoCodeFeature.Effect.CodeAppliedAppt(appointment);
            case 1:
                Throwable failure = (Throwable) obj;
                Intrinsics.checkNotNullParameter(failure, "it");
                return new AppointmentDetailsStore.Effect.Error(failure);
            case 2:
                Throwable rescheduleError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(rescheduleError, "it");
                return new RescheduleFeature.Effect.RescheduleFail(rescheduleError);
            case 3:
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                // Kind 3 is the only branch that returns an Observable, so the caller receives a
                // stream carrying one delayed effect rather than a plain value.
                timber.log.Timber.Forest.e(throwable);
                // The failure is logged first, then the ValidationFailed effect is passed through
                // delay with 1500 milliseconds.
                return io.reactivex.Observable.just(AuthEmailFeature.Effect.ValidationFailed.INSTANCE).delay(1500, TimeUnit.MILLISECONDS);
            case 4:
                Throwable timeError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(timeError, "it");
                return new ChooseTimeFeature.Effect.Error(timeError);
            case 5:
                Throwable dateError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(dateError, "it");
                return new ChooseTimeFeature.Effect.DateSelectionError(dateError);
            case 6:
                Phone phone = (Phone) obj;
                Intrinsics.checkNotNullParameter(phone, "it");
                // The phone is passed on in its toString() form, so the action's text depends on
                // how Phone formats itself.
                return new Action.PhoneUpdated(phone.toString());
            case 7:
                Intrinsics.checkNotNullParameter((Customer) obj, "it");
                // The customer is only null-checked; its content is dropped, and the same Valid
                // singleton is returned for every customer.
                return VerificationFeature.Effect.Valid.INSTANCE;
            default:
                Throwable searchError = (Throwable) obj;
                // This branch uses the expression-value check instead of the parameter check, but
                // a null item still throws.
                Intrinsics.checkNotNullExpressionValue(searchError, "it");
                return new LocationSearch.Action.Error(searchError);
        }
    }
}
