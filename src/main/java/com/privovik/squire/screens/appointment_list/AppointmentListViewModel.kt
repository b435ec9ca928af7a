/*
 * Wires the appointment list into StateViewModel: it starts with a blocking load that emits
 * LoadAppointmentsEffect, passes restore as the handler for saved state, and sends each Msg
 * through AppointmentList.update.
 */
package com.privovik.squire.screens.appointment_list

import androidx.lifecycle.SavedStateHandle
import appointmentlist.LoadAppointmentsEffect
import javax.inject.Inject
import app.mvu.fx
import app.viewmodel.StateViewModel

class AppointmentListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: AppointmentList.Deps,
) : StateViewModel<AppointmentList.State, AppointmentList.Msg, AppointmentList.Deps>(
    AppointmentList.State(loading = AppointmentList.State.LoadingState.BLOCKING).fx(LoadAppointmentsEffect),
    AppointmentList::restore,
    AppointmentList::update,
    deps,
    savedStateHandle
)
