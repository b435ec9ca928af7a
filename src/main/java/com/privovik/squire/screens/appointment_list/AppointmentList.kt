/*
 * Holds the state machine for the appointment list screen: update turns each Msg and the current
 * State into a new State plus effects (LoadAppointmentsEffect, NotifyParentEffect,
 * ShowErrorEffect) for the view model to run. A load begins by setting a loading mode and emitting
 * LoadAppointmentsEffect. It ends when a LoadAppointmentsResult message arrives, which always
 * resets loading to NONE.
 */
package com.privovik.squire.screens.appointment_list

import app.alerts.ShowErrorEffect
import android.os.Parcelable
import appointmentlist.AppointmentsParceler
import app.appointmentlist.DepsToAlertAndErrors
import appointmentlist.LoadAppointmentsEffect
import app.appointmentlist.NotifyParentEffect
import appointments2.AppointmentsInfo
import com.privovik.alerts.AlertShower
import com.privovik.mvu.v2.Upd
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.appointments.AppointmentsRepository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.utils.mvu.FlowNavigation
import app.errors.Result2
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import app.mvu.fx
import app.alerts.ErrorMessageMapper
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import app.navigation2.AppRouter

object AppointmentList {

    @Parcelize
    data class State(
        val loading: LoadingState,
        // Not written to the parcel; the parceler supplies the value when reading.
        val appointments: @WriteWith<AppointmentsParceler> List<Appointment.Booked> = listOf()
    ) : Parcelable {
        /**
         * Tells the view which loading indicator to show: BLOCKING is set for the first load and
         * for restore, SWIPE_TO_REFRESH for Refresh, and NONE once a result arrives.
         */
        enum class LoadingState {
            NONE,
            BLOCKING,
            NON_BLOCKING,
            SWIPE_TO_REFRESH,
        }
    }

    class Deps @Inject constructor(
        @FlowNavigation router: AppRouter,
        val appointmentsRepository: AppointmentsRepository,
        @JvmField val errorDelegate: ErrorDelegate,
        @JvmField val alertShowerInputs: AlertShower.EventStream,
        val currentCustomerRepository: CurrentCustomerV3Repository,
        val parentListener: Listener
    )

    sealed class Msg {
        object Start:Msg()
        object Refresh : Msg()
        data class LoadAppointmentsResult(val result: Result2<AppointmentsInfo>) : Msg()
        data class OnItemClicked(val id: String) : Msg()
        object Noop : Msg()
    }

    sealed class Output{
        object Done : Output()
    }

    sealed class Event {
        object BookClicked : Event()
    }

    interface Listener{
        fun onOutput(output: Output)
    }

    // The saved state is dropped; the list is loaded again from scratch.
    fun restore(state: State) = State(loading = State.LoadingState.BLOCKING).fx(LoadAppointmentsEffect)

    fun update(msg: Msg, state: State)= when(msg){
        Msg.Start -> {
            // Start only notifies the parent with Output.Done; it neither changes state nor starts
            // a load.
            state.fx(NotifyParentEffect(Output.Done))
        }
        Msg.Noop -> {
            state.fx(LoadAppointmentsEffect)
        }
        Msg.Refresh -> {
            state.copy(
                loading = State.LoadingState.SWIPE_TO_REFRESH
            ).fx(LoadAppointmentsEffect)
        }
        is Msg.LoadAppointmentsResult -> {
            // Loading is cleared on success and on failure alike, so a failed refresh does not
            // leave the indicator showing.
            val newState = state.copy(loading = State.LoadingState.NONE)
            when(val result = msg.result){
                is Result2.Success -> {
                    // On success the list is replaced as a whole. For example, a refresh that
                    // returns two appointments leaves exactly two in state, whatever was there
                    // before.
                    Upd(newState.copy(appointments = result.value.appointments), emptySet())
                }
                is Result2.Failure -> {
                    // On failure the previous appointments stay in state and only an error effect
                    // is emitted. The effect takes a function from Deps to the alert stream and
                    // the error message mapper.
                    newState.fx(
                        ShowErrorEffect(result.error, DepsToAlertAndErrors.INSTANCE as (Deps) -> Pair<AlertShower.EventStream, ErrorMessageMapper>)
                    )
                }
            }
        }
        is Msg.OnItemClicked -> {
            // Item clicks leave state unchanged and emit no effect.
            Upd(state, emptySet())
        }
    }
}
