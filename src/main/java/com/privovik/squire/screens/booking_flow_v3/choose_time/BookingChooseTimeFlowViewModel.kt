package com.privovik.squire.screens.booking_flow_v3.choose_time

import androidx.lifecycle.SavedStateHandle
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow.ChooseTimeState
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow.Msg
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow.Msg.SelectionOutput
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow.State
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Output
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.data.BookingChooseTimeSelectionArgs
import commands.ChannelCommand
import effects.NavigationChannel
import effects.OutputEffect
import kotlin.collections.EmptySet
import mvu.Upd
import navigation.NavigateTo
import routes.ChooseTimeSelectionScreen
import updates.UpdBuilders
import app.viewmodel.StateViewModel
import javax.inject.Inject

/**
 * Opens the selection screen as its only initial effect, then relays each selection output as an
 * output effect without ever changing state.
 */
class BookingChooseTimeFlowViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingChooseTimeFlow.Deps
) : StateViewModel<State, Msg, BookingChooseTimeFlow.Deps>(
    // Starts by opening the time selection screen with the flow's arguments
    UpdBuilders.withEffect(
        State.initialState,
        ChannelCommand(
            NavigateTo(
                screen = ChooseTimeSelectionScreen(
                    BookingChooseTimeSelectionArgs(
                        deps.args.shop,
                        deps.args.barberInfo,
                        deps.args.services,
                        deps.args.showNextAvailableTimeAtStart
                    )
                )
            ),
            NavigationChannel
        )
    ),
    Init(deps),
    Updater(BookingChooseTimeFlow),
    deps,
    savedStateHandle
), BookingChooseTimeSelection.Listener {

    /**
     * Goes through dispatch so the selection output reaches the Updater like any other message.
     */
    override fun onSelectionOutput(output: Output) {
        dispatch(SelectionOutput(output))
    }

    /**
     * Returns the state unchanged with the effects from i0.c; deps is not read here.
     */
    private class Init(private val deps: BookingChooseTimeFlow.Deps) :
        (State) -> Upd<State> {
        override fun invoke(state: State): Upd<State> {
            return UpdBuilders.withEffects(state, emptySet())
        }
    }

    /**
     * Each selection output maps to exactly one OutputEffect, and the state is always returned as
     * given.
     */
    private class Updater(private val flow: BookingChooseTimeFlow) : (Msg, State) -> Upd<State> {
        override fun invoke(msg: Msg, state: State): Upd<State> {
            return when (msg) {
                is SelectionOutput -> when(val output = msg.output) {
                    is Output.Back -> UpdBuilders.withEffect(state, OutputEffect(ChooseTimeState.Back))
                    is Output.Selected -> UpdBuilders.withEffect(state, OutputEffect(ChooseTimeState.Selected(output.value)))
                    is Output.Done -> UpdBuilders.withEffect(state, OutputEffect(ChooseTimeState.Done))
                    is Output.Confirm -> UpdBuilders.withEffect(state, OutputEffect(when {
                        // A Confirm without a name is reported as Done, dropping its value and
                        // time.
                        output.withName -> ChooseTimeState.Confirm(output.value, output.time)
                        else -> ChooseTimeState.Done
                    }))
                    is Output.Other -> UpdBuilders.withEffect(state, OutputEffect(ChooseTimeState.Other(
                        output.date,
                        output.time
                    )))
                }
            }
        }
    }

}
