/*
 * Choose-location events: a do-nothing case, or a shop selected by id.
 */
package app.booking.chooselocation2

sealed class ChooseLocationEvent {
  object Noop : ChooseLocationEvent()

  data class OnLocationSelected(val shopId: String) : ChooseLocationEvent()
}
