package app.otp

import app.mvu.EffektBuilder
import app.mvu.EffectSource
import com.privovik.squire.screens.otp.common.OtpCommon.Deps
import com.privovik.squire.screens.otp.common.OtpCommon.Msg
import com.privovik.squire.screens.otp.common.OtpCommon.Output
import kotlinx.coroutines.delay

data class NotifyParent(val output: Output, val delayInMillis: Long = 0) : EffectSource<Deps, Msg> {

  /**
   * Idle effect: it returns no Msg; the output reaches the listener after delay(delayInMillis),
   * zero by default.
   */
  private val definition = EffektBuilder().idle<Deps, Msg> { deps ->
    delay(delayInMillis)
    deps.parentListener.onOutput(output)
  }

  override val effect get() = definition.effect
}
