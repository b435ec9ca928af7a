/*
 * Shows global error dialogs driven by the main activity router's dialogState flow. collectErrors
 * builds one ErrorDialogController and collects the flow into an ErrorAlertsEmitter. A Hidden
 * state dismisses the current dialog. A Show state opens a new dialog, logs its message and
 * schedules automatic dismissal, unless a dialog with the same resolved message is already up.
 */
package app.errors3

import logging.AppLogger
import com.privovik.squire.android.main.MainActivity
import dialog.DialogState
import dialog.DismissCallback
import dialog.ErrorDialogController
import dialog.GlobalErrorDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToLong

internal class ErrorAlertsCollector(
    private val activity: MainActivity
) {
    suspend fun collectErrors() {
        val dialogController = ErrorDialogController(activity)

        val emitter = ErrorAlertsEmitter(dialogController)

        activity.router.dialogState.collect(emitter)
    }

    class ErrorAlertsEmitter(
        private val controller: ErrorDialogController
    ): FlowCollector<DialogState> {

        override suspend fun emit(value: DialogState) {
            if (value is DialogState.Hidden) {
                controller.dismiss()
                return
            }

            if (value is DialogState.Show) {
                val message = value.text.resolve(controller.context).toString()
                val dialog = controller.dialog
                // Repeated Show states with equal text are ignored, so the timer is not restarted.
                // The delay scales with length: 30 characters give 30/20*2000 = 3000 ms, 10
                // characters clamp up to 2000 ms, and 100 characters clamp down to 5000 ms.
                if (dialog == null || dialog.message != message) {
                    controller.dismiss()
                    AppLogger.log(message)

                    val callback = DismissCallback(value)
                    GlobalErrorDialog(controller.context, message, callback).also { controller.dialog = it }.show()

                    // Display time grows with the message length, clamped to 2-5 seconds
                    controller.handler.postDelayed(
                        controller.dismissRunnable,
                        (message.length.toDouble() / 20 * 2000).coerceIn(2000.0, 5000.0).roundToLong()
                    )
                }
                // Any state other than Hidden or Show falls through and is ignored.
                return
            }
        }
    }
}
