/*
 * Three navigation outcomes: a failure with its cause, an appointment id, or nothing.
 */
package app.appointment

sealed class NavigationTarget {
  data class Error(val error: Throwable) : NavigationTarget()

  data class WithReferrer(val appointmentId: String) : NavigationTarget()

  object Empty : NavigationTarget()
}
