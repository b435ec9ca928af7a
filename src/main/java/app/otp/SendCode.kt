package app.otp

import app.mvu.EffektBuilder
import app.mvu.EffectSource
import com.privovik.squire.screens.otp.common.OtpCommon.Deps
import com.privovik.squire.screens.otp.common.OtpCommon.Msg

object SendCode : EffectSource<Deps, Msg> {
  private val definition = EffektBuilder<Deps, Msg>().single { deps ->
    val customer = deps.currentCustomerRepository.currentCustomer()!!
    val result = deps.customerUpdater.sendCode(customer.id)
    Msg.SendCodeResult(result)
  }

  override val effect get() = definition.block
}
