/*
 * Declares the alert types: dependencies carrying a stream of commands, parcelable state holding
 * the current alerts, messages wrapping input and the shown and hidden steps of an alert, and the
 * show-alert command.
 */
package com.privovik.alerts

import android.os.Parcelable
import com.privovik.alerts.data.Alert
import com.privovik.resources.Text
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.Parcelize
import app.status.Severity
import javax.inject.Inject

object AlertShower {
    class Deps @Inject constructor(
        val inputs: EventStream
    )

    @Parcelize
    data class State(
        val alerts: List<Alert>
    ) : Parcelable

    sealed class Msg {
        data class Input(val input: Command) : Msg()
        data class OnAlertJustShown(val alert: Alert) : Msg()
        data class HideAlert(val alert: Alert) : Msg()
    }

    sealed class Command {
        /**
         * When no duration is given, the alert lasts 4000 ms, or four seconds.
         */
        data class ShowAlert(
            val message: Text,
            val type: Severity,
            val durationInMillis: Long = 4000L
        ) : Command()
    }

    /**
     * With no replay or buffer, any command emitted while nothing collects the stream is not kept.
     */
    class EventStream : MutableSharedFlow<Command> by MutableSharedFlow()
}
