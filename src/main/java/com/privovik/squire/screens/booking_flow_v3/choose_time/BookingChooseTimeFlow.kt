package com.privovik.squire.screens.booking_flow_v3.choose_time

import android.os.Parcelable
import app.navigation2.AppRouter
import effects.RouterOwner
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.choose_time.data.BookingChooseTimeFlowArgs
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import kotlinx.parcelize.Parcelize
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject

/**
 * The choose-time step of the booking flow: it opens the time selection screen and hands what is
 * chosen there on to the booking flow.
 */
object BookingChooseTimeFlow {

    class Deps @Inject constructor(
        @JvmField val args: BookingChooseTimeFlowArgs,
        override val router: AppRouter,
        @JvmField val relay: ChooseTimeListener,
    ) : RouterOwner {
        /** The parent the choices go to. */
        @JvmField
        val output: ChooseTimeListener = relay
    }

    /** The flow keeps nothing of its own: the selection screen holds the choice. */
    @Parcelize
    class State : Parcelable {
        override fun equals(other: Any?): Boolean = other is State
        override fun hashCode(): Int = 0

        companion object {
            @JvmField
            val initialState = State()
        }
    }

    /** What the flow's runtime handles. */
    abstract class ChooseTimeOutput

    sealed class Msg : ChooseTimeOutput() {
        data class SelectionOutput(val output: BookingChooseTimeSelection.Output) : Msg()
    }

    /** What the step tells the booking flow. */
    sealed class Output {
        /** The customer left the step. */
        object Back : Output()

        /** The chosen time was dropped. */
        object SelectionCleared : Output()

        /** The customer took another barber on the time screen. */
        class EditCart(barberInfo: SelectedBarberInfo) : ChooseTimeState.SelectedBarber(barberInfo)

        class TimeSelected(barberInfo: SelectedBarberInfo, dateTime: LocalDateTime) :
            ChooseTimeState.TimeSlotChoice(barberInfo, dateTime)

        class WaitlistSelected(barberInfo: SelectedBarberInfo, day: LocalDate) :
            ChooseTimeState.WaitingListChoice(barberInfo, day)
    }

    /** The choices that carry a barber, as the booking flow's steps read them. */
    sealed class ChooseTimeState : Output() {
        sealed class SelectedBarber(@JvmField val barberInfo: SelectedBarberInfo) : ChooseTimeState() {
            override fun equals(other: Any?) = other is SelectedBarber && other.barberInfo == barberInfo
            override fun hashCode() = barberInfo.hashCode()
        }

        sealed class TimeSlotChoice(
            @JvmField val barberInfo: SelectedBarberInfo,
            @JvmField val dateTime: LocalDateTime
        ) : ChooseTimeState() {
            override fun equals(other: Any?) =
                other is TimeSlotChoice && other.barberInfo == barberInfo && other.dateTime == dateTime
            override fun hashCode() = 31 * barberInfo.hashCode() + dateTime.hashCode()
        }

        sealed class WaitingListChoice(
            @JvmField val barberInfo: SelectedBarberInfo,
            @JvmField val day: LocalDate
        ) : ChooseTimeState() {
            override fun equals(other: Any?) =
                other is WaitingListChoice && other.barberInfo == barberInfo && other.day == day
            override fun hashCode() = 31 * barberInfo.hashCode() + day.hashCode()
        }
    }

    /** The parent of the step: the booking flow. */
    interface ChooseTimeListener {
        fun dispatch(output: Output)
    }

    interface Listener : ChooseTimeListener {
        fun onChooseTimeOutput(output: Output)

        override fun dispatch(output: Output) = onChooseTimeOutput(output)
    }

    /** The selection screen's outputs as the booking flow reads them. */
    fun toOutput(output: BookingChooseTimeSelection.Output): Output = when (output) {
        is BookingChooseTimeSelection.Output.Dismissed -> Output.Back
        is BookingChooseTimeSelection.Output.Cleared -> Output.SelectionCleared
        is BookingChooseTimeSelection.Output.BarberChanged -> Output.EditCart(output.barberSelectionInfo)
        // An unavailable time with no alternative picked yet is no time to book.
        is BookingChooseTimeSelection.Output.BarberAndTimeSelected -> if (!output.timeAvailable) Output.SelectionCleared else
            Output.TimeSelected(output.barberSelectionInfo, output.dateTime)
        is BookingChooseTimeSelection.Output.WaitingListSelection ->
            Output.WaitlistSelected(output.barberSelectionInfo, output.date)
    }
}
