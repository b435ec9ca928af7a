/*
 * Actions the choose-service screen can dispatch: navigation, refresh and dismissal, load results
 * wrapped in Lce, selecting a service by id or a service point, and filtering by category name.
 */
package app.booking.chooseservice

import app.booking.services.ServicePoint
import app.errors.Lce
import com.privovik.squire.data.features.services.Service

sealed class ChooseServiceAction {
    object Back : ChooseServiceAction()
    object Continue : ChooseServiceAction()
    object Confirm : ChooseServiceAction()
    object Clear : ChooseServiceAction()
    object Close : ChooseServiceAction()
    object Refresh : ChooseServiceAction()
    class ServicePointSelected(val servicePoint: ServicePoint): ChooseServiceAction()

    // Load
    object Load : ChooseServiceAction()
    /**
     * Carries the whole loaded service list, or its loading or error state, inside one Lce.
     */
    class ServicesLoaded(val lce: Lce<List<Service>>) : ChooseServiceAction()

    // Select
    class ServiceSelected(val id: String) : ChooseServiceAction()
    object Submit : ChooseServiceAction()

    // Filter
    data class OnCategorySelected(val categoryName: String) : ChooseServiceAction()

    object Dismiss : ChooseServiceAction()
}
