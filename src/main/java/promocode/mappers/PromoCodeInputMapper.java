/*
 * Turns appointment flow input for the promo code screen into an optional feature wish.
 */
package promocode.mappers;

import addpromocode.AppointmentFlowInput;

import com.privovik.entities.Appointment;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeInputMapper implements Function1 {

    public static final PromoCodeInputMapper INSTANCE = new PromoCodeInputMapper();

    @Override
    public final Object invoke(Object obj) {
        AppointmentFlowInput input = (AppointmentFlowInput) obj;
        AddPromoCodeFeature.Wish result = null;
        Intrinsics.checkNotNullParameter(input, "input");
        // Only appointment input produces a wish: AppointmentForValidation's companion converts
        // the appointment, and the result is wrapped in SetAppointment. Completed and Dismissed
        // input leave result null, so no wish is produced for them. Any other input subtype throws
        // NoWhenBranchMatchedException.
        if (input instanceof AppointmentFlowInput.AppointmentInput) {
            Appointment appt = ((AppointmentFlowInput.AppointmentInput) input).appointment;
            // The companion is only touched here; the conversion itself happens on the next line.
            AppointmentForValidation.Companion.getClass();
            result = new AddPromoCodeFeature.Wish.SetAppointment(AppointmentForValidation.Companion.fromAppointment(appt));
        } else if (!(input instanceof AppointmentFlowInput.Completed) && !(input instanceof AppointmentFlowInput.Dismissed)) {
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }
}
