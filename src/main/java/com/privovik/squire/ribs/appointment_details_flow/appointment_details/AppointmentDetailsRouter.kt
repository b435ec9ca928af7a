/*
 * Routes the appointment-details screen to its child ribs. Promo code, add tip and reschedule are
 * content configurations. Recurring-period settings is an overlay keyed by appointment id. Default
 * is the starting configuration and attaches nothing. Each resolve branch builds its child through
 * the matching injected builder. The appointment payload from the build params serves as a
 * fallback when a promo configuration has no appointment of its own.
 */
package com.privovik.squire.ribs.appointment_details_flow.appointment_details

import android.os.Parcelable
import addpromocode.AddPromoCodeBuilder
import app.addtip.AddTipBuilder
import app.addtip.TipLayoutMode
import app.reschedule.RescheduleFlowBuilder
import app.transition.ConfigRelay
import com.badoo.ribs.core.modality.BuildParams
import com.privovik.entities.Appointment
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation
import com.privovik.squire.ribs.booking_flow.recurring_selection.LanmeTecBuilder
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.routing.router.Router
import com.badoo.ribs.routing.resolution.ChildResolution
import com.badoo.ribs.routing.resolution.EmptyResolution
import com.badoo.ribs.routing.resolution.Resolution

class AppointmentDetailsRouter(
    buildParams: BuildParams<Appointment>,
    configRelay: ConfigRelay<Configuration>? = null,
    @JvmField val promoCodeBuilder: AddPromoCodeBuilder,
    @JvmField val addTipBuilder: AddTipBuilder,
    @JvmField val rescheduleBuilder: RescheduleFlowBuilder,
    @JvmField val lanmeTecBuilder: LanmeTecBuilder
) : Router<AppointmentDetailsRouter.Configuration>(buildParams, Configuration.Content.Default, emptyList(), configRelay) {

    /**
     * Used by promoAppointment when a PromoCode configuration was made without an appointment.
     */
    private val detailsAppointment: Appointment = buildParams.payload

    /**
     * Reading an unset lateinit property throws UninitializedPropertyAccessException, and the
     * catch turns that into the fallback. For example, a PromoCode read back from a parcel has no
     * appointment, so the details payload is returned.
     */
    private fun promoAppointment(configuration: Configuration.Content.PromoCode): Appointment =
        try {
            configuration.appointment
        } catch (e: UninitializedPropertyAccessException) {
            detailsAppointment
        }

    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()

            // The appointment is not written to the parcel.
            @Parcelize
            class PromoCode() : Content() {
                /**
                 * Only the secondary constructor sets this. An instance made through the no-arg
                 * path, as when read back from a parcel, leaves it unset, and resolve then builds
                 * the promo child with the details' own appointment.
                 */
                @IgnoredOnParcel
                lateinit var appointment: Appointment

                constructor(appointment: Appointment) : this() {
                    this.appointment = appointment
                }
            }

            @Parcelize
            object AddTip: Content()

            @Parcelize
            object Reschedule : Content()
        }

        sealed class Overlay : Configuration() {

            /**
             * Only the id string is kept, so this overlay survives parceling with all its data.
             */
            @Parcelize
            data class RecurringPeriodSettings(val appointmentId: String) : Overlay()
        }
    }

    override fun resolve(configuration: Configuration): Resolution {
        return when (configuration) {
            is Configuration.Content.PromoCode -> {
                // The chosen appointment is converted to AppointmentForValidation before it is
                // handed to the promo-code builder.
                ChildResolution.attach { promoCodeBuilder.build(it, AppointmentForValidation.fromAppointment(promoAppointment(configuration))) }
            }

            // The tip child is always built in the Normal layout mode.
            Configuration.Content.AddTip -> ChildResolution.attach { addTipBuilder.build(it, TipLayoutMode.Normal) }

            Configuration.Content.Reschedule -> ChildResolution.attach { rescheduleBuilder.build(it) }

            Configuration.Content.Default -> EmptyResolution()

            is Configuration.Overlay.RecurringPeriodSettings -> ChildResolution.attach {
                lanmeTecBuilder.build(it, LanmeTecBuilder.Params(configuration.appointmentId))
            }
        }
    }
}
