/*
 * Outcome of promo entry: no code, a code with an amount, or an updated appointment.
 */
package addpromocode

import com.privovik.entities.Appointment

sealed class PromoResult
{
	object NoCode: PromoResult()

	data class CodeApplied(
		val code:String,
		val amount:Int
	): PromoResult()

	data class CodeAppliedAppt(
		val appointment: Appointment
	): PromoResult()
}
