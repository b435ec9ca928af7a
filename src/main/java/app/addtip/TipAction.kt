/*
 * Tip flow outcomes: a tip applied to an appointment, dismissal, a chosen percent, or custom
 * cents.
 */
package app.addtip

import com.privovik.entities.Appointment

internal sealed class TipAction {
    data class TipApplied(val appointment: Appointment) : TipAction()
    object Dismiss : TipAction()
    data class TipPercentSelected(val tipPercent: Int) : TipAction()
    data class CustomTipSelected(val tipInCents: Long) : TipAction()
}
