package app.otp

import app.mvu.EffektBuilder
import app.mvu.EffectSource
import com.privovik.squire.screens.otp.common.OtpCommon.Deps
import com.privovik.squire.screens.otp.common.OtpCommon.Msg
import com.privovik.squire.screens.otp.common.OtpCommon.Output
import com.google.gson.internal.j_2

data class NotifyParent(val output: Output, val delayInMillis: Long = 0) : EffectSource<Deps, Msg> {

  /**
   * Idle effect: it returns no Msg; the output reaches the listener after j_2.o(delayInMillis),
   * zero by default.
   */
  private val definition = EffektBuilder<Deps, Msg>().idle { deps ->
    j_2.o(delayInMillis)
    deps.outputListener.onOutput(output)
  }

  override val effect get() = definition.block
}
