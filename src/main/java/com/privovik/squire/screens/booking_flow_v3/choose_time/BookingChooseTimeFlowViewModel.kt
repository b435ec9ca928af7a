/*
 * Opens the time-selection screen when the flow starts and relays whatever that screen reports
 * back to the flow's parent. The starting update carries a navigation command whose screen
 * arguments copy all four fields of deps.args. The selection screen reaches this view model as its
 * Listener: onOutput wraps each output in a SelectionOutput message, and Updater turns that
 * message into a NotifyParentEffect. The state stays at State.initialState throughout, because
 * neither Init nor Updater ever replaces it.
 */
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
import app.booking.chooseTime.NotifyParentEffect as OutputEffect
import com.privovik.squire.screens.booking_flow_v3.choose_time.ChooseTimeUpd as Upd
import navigation.NavigateTo
import routes.ChooseTimeSelectionScreen
import updates.UpdBuilders
import app.viewmodel.StateViewModel
import javax.inject.Inject

/**
 * The first constructor argument is the starting update, so the navigation command is issued once,
 * when the view model is created, and not again on later messages.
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
     * Entry point for the selection screen's results; dispatching them keeps every result on the
     * same message path that Updater handles.
     */
    override fun onOutput(output: Output) {
        dispatch(SelectionOutput(output))
    }

    /**
     * Returns the state it is given, with an empty effect set, so startup adds nothing beyond the
     * navigation effect.
     */
    private class Init(private val deps: BookingChooseTimeFlow.Deps) :
        (State) -> Upd<State> {
        override fun invoke(state: State): Upd<State> {
            return UpdBuilders.withEffects(state, emptySet())
        }
    }

    /**
     * For a SelectionOutput it returns the same state with one effect, converting the screen's
     * output through BookingChooseTimeFlow.toOutput before handing it to the parent.
     */
    private class Updater(private val flow: BookingChooseTimeFlow) : (Msg, State) -> Upd<State> {
        override fun invoke(msg: Msg, state: State): Upd<State> {
            return when (msg) {
                is SelectionOutput ->
                    UpdBuilders.withEffect(state, OutputEffect(BookingChooseTimeFlow.toOutput(msg.output)))
            }
        }
    }

}
