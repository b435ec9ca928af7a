/*
 * Holds the injected dependencies, the warning kinds and the parcelable state of the
 * choose-service booking screen. The state is saved and restored with Parcelize. The services list
 * is the one exception: it is written through ServicesListParceler rather than parceled in the
 * default way. The warning is either Empty or Error, or null when there is nothing to warn about.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_service

import android.os.Parcelable
import bookingstate.ScreenStateFlow
import com.privovik.common.event.Event
import com.privovik.common.event.ParcelableUnit
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.services.ServicesRepository
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.choose_service.data.BookingChooseServiceArgs
import app.booking.chooseservice.BlockingMode
import app.booking.chooseservice.ChooseServiceListener
import app.booking.chooseservice.ServicesListParceler
import app.booking.services.ServiceInfoData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import javax.inject.Inject

object BookingChooseService {

    class Dependencies @Inject constructor(
        val parentListener: ChooseServiceListener,
        val args: BookingChooseServiceArgs,
        val toolbarInputs: BookingFlow.ActionFlow,
        val currentScreenInput: ScreenStateFlow,
        val servicesRepository: ServicesRepository
    )

    /**
     * Both variants are Parcelize objects, so a State that holds any warning can still be
     * parceled.
     */
    sealed class Warning : Parcelable {
        @Parcelize
        object Empty : Warning()

        @Parcelize
        object Error : Warning()
    }

    /**
     * Only allowMultipleChoice has no default. A new State starts with no services, no selection,
     * no categories or filter, no warning, no pending Event values and BLOCKING loading. The Event
     * fields wrap values that are each stored once in the state.
     */
    @Parcelize
    data class State(
        val allowMultipleChoice: Boolean,
        // Not written to the parcel; restored from ServicesListSource instead
        val services: @WriteWith<ServicesListParceler> List<Service> = emptyList(),
        val selectedServices: List<Service> = emptyList(),
        val isServiceWidgetMeasured: Boolean = false,
        val categories: List<Service.Category>? = null,
        val categoryFilter: Service.Category? = null,
        val warning: Warning? = null,
        val loading: BlockingMode = BlockingMode.BLOCKING,
        val animateSelection: Event<ParcelableUnit>? = null,
        val animateDeselection: Event<ParcelableUnit>? = null,
        val showServiceInfo: Event<ServiceInfoData>? = null
    ) : Parcelable
}
