/*
 * Single effect that checks the code with customerUpdater and returns Msg.VerifyCodeResult,
 * holding the result until at least one second after the request began.
 */
package app.otp

import android.os.SystemClock
import app.mvu.EffektBuilder
import app.mvu.EffectSource
import com.privovik.squire.screens.otp.common.OtpCommon.Deps
import com.privovik.squire.screens.otp.common.OtpCommon.Msg
import kotlinx.coroutines.delay

data class VerifyCode(val code: String) : EffectSource<Deps, Msg> {
  private val definition = EffektBuilder().single<Deps, Msg> { deps ->
    val startTime = SystemClock.elapsedRealtime()
    val result = deps.customerUpdater.verifyChangeWithCode(code)
    val msg = Msg.VerifyCodeResult(result)
    // Deliver the result no earlier than one second after the request started
    val spent = SystemClock.elapsedRealtime() - startTime
    // Example: a 300 ms call waits another 700 ms. If the call took over 1000 ms, the delay is
    // zero or negative and returns at once.
    delay(1000L - spent)
    msg
  }

  override val effect get() = definition.effect
}
