/*
 * Single effect that asks customerUpdater to send a verification code for the current customer and
 * returns Msg.SendCodeResult; the !! throws when no current customer is stored.
 */
package app.otp

import app.mvu.EffektBuilder
import app.mvu.EffectSource
import com.privovik.squire.screens.otp.common.OtpCommon.Deps
import com.privovik.squire.screens.otp.common.OtpCommon.Msg

object SendCode : EffectSource<Deps, Msg> {
  private val definition = EffektBuilder().single<Deps, Msg> { deps ->
    val customer = deps.currentCustomerV3Repository.getCustomer()!!
    val result = deps.customerUpdater.requestChangeWithVerification(customer.id)
    Msg.SendCodeResult(result)
  }

  override val effect get() = definition.effect
}
