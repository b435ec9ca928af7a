/*
 * Checks one barber's access code through the repository API and maps the reply to a screen
 * message, released no sooner than two seconds after the request started.
 */
package barberunlock

import android.os.SystemClock
import app.deeplink.firstAsCoroutine
import app.errors.Result2
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.data.network.responses.BarberAccessRequest
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.Msg
import kotlinx.coroutines.delay

data class ValidateCodeEffect(
    val barberId: String,
    val code: String
): EffectSource<Deps, Msg> by EffektBuilder().single({ deps ->
    val startTime = SystemClock.elapsedRealtime()
    /**
     * A call taking 500 ms leaves a 1500 ms wait; a call over 2000 ms gives a negative delay,
     * which returns at once.
     */
    val result = deps.barberRepository.api.checkBarberAccessCode(barberId, BarberAccessRequest(code))
        .toObservable()
        .firstAsCoroutine()

    // Waits out whatever remains of a two-second minimum before reporting the outcome
    delay(2000 - (SystemClock.elapsedRealtime() - startTime))
    /**
     * A valid passcode dismisses, an invalid one maps to CancelClicked, and a failed call carries
     * its error.
     */
    when(result) {
        is Result2.Success -> if(result.value.passcode.valid) Msg.OnDismiss else Msg.CancelClicked
        is Result2.Failure -> Msg.CodeValidationFailed(result.error)
    }
})
