/*
 * Outcomes of service selection: a chosen list of services, or a cleared selection.
 */
package app.booking.chooseservice

import com.privovik.squire.data.features.services.Service

sealed class ServicesAction {
    data class ServicesSelected(val selectedServices: List<Service>) : ServicesAction()
    object ClearSelection : ServicesAction()
}
