/*
 * Builder callback that builds the promo code child. It reads the appointment from a PromoCode
 * content configuration and converts it with AppointmentForValidation.fromAppointment. The result
 * goes, with the build context, to the router's promoCodeBuilder.
 */
package app.appointment.details;

import com.privovik.entities.Appointment;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation;
import com.privovik.squire.ribs.appointment_details_flow.appointment_details.AppointmentDetailsRouter;

public final class PromoCodeValidator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AppointmentDetailsRouter router;
    public final AppointmentDetailsRouter.Configuration configuration;

    @Override
    public final Object invoke(Object value) {
        com.badoo.ribs.core.modality.BuildContext it = (com.badoo.ribs.core.modality.BuildContext) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        com.badoo.ribs.builder.Builder promoCodeBuilder = this.router.promoCodeBuilder;
        AppointmentForValidation.Companion companion = AppointmentForValidation.Companion;
        // The configuration must be a PromoCode content entry, or this cast throws
        // ClassCastException. The appointment is read when the child is built, not when this
        // function is created.
        Appointment appointment = ((AppointmentDetailsRouter.Configuration.Content.PromoCode) this.configuration).appointment;
        // A null appointment throws UninitializedPropertyAccessException naming appointment
        // instead of building a child.
        if (appointment != null) {
            companion.getClass();
            return promoCodeBuilder.build(it, AppointmentForValidation.Companion.fromAppointment(appointment));
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appointment");
        throw null;
    }

    public PromoCodeValidator(AppointmentDetailsRouter router, AppointmentDetailsRouter.Configuration configuration) {
        super(1);
        this.router = router;
        this.configuration = configuration;
    }
}
