/*
 * Describes the promo-code flow's input: idle, an appointment alone, or an appointment prepared
 * for validation together with its tip choice.
 */
package app.addtip

import com.privovik.entities.Appointment
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation

internal sealed class PromoCodeInput {
    object Idle : PromoCodeInput()
    data class AppointmentInput(@JvmField val appointment: Appointment) : PromoCodeInput()
    /**
     * Pairs validation data with tip info; TipValue carries both the percent and the amount in
     * cents.
     */
    data class AppointmentWithTip(
        @JvmField val data: AppointmentForValidation,
        @JvmField val tipInfo: TipInfo2
    ) : PromoCodeInput() {
        /**
         * NoTip is separate from TipValue, so "no tip" and a zero tip stay distinct.
         */
        sealed class TipInfo2 {
            object NoTip : TipInfo2()
            data class TipValue(@JvmField val tipPercent: Int, @JvmField val tipInCents: Long) : TipInfo2()
        }
    }
}
