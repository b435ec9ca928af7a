/*
 * Wraps one activity result's request code, result code and optional data, and emits them together
 * as a Result event on the provider's result channel.
 */
package app.errors3

import android.content.Intent
import com.privovik.squire.android.main.ActivityResultProvider
import results.ActivityResultEvent as ActivityEvents

class ActivityResultEmitter(
    private val provider: ActivityResultProvider,
    private val requestCode: Int,
    private val resultCode: Int,
    private val data: Intent?
) {

    suspend fun emit() =
        provider.resultChannel.emit(ActivityEvents.Result(requestCode, resultCode, data))

}
