package app.addtip

import com.privovik.entities.Appointment
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation

internal sealed class PromoCodeInput {
    object Idle : PromoCodeInput()
    data class AppointmentInput(val appointment: Appointment) : PromoCodeInput()
    data class Data(
        val data: AppointmentForValidation,
        val tipInfo: TipInfo
    ) : PromoCodeInput() {
        /**
         * NoTip is separate from Data, so "no tip" and a zero tip stay distinct.
         */
        sealed class TipInfo {
            object NoTip : TipInfo()
            /**
             * tipInCents is in minor units, e.g. 1250 for 12.50.
             */
            data class Data(val tipPercent: Int, val tipInCents: Long) : TipInfo()
        }
    }
}
