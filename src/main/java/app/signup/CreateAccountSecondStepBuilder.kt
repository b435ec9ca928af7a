/*
 * Holds the second-step view factory, defaulting to CreateAccountSecondStepView.Factory, and an
 * optional configuration relay. It has no behaviour of its own.
 */
package app.signup

import app.transition.ConfigRelay
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account_second_step.CreateAccountSecondStepRouter

class CreateAccountSecondStepBuilder(
    @JvmField val viewFactory: SecondStepPresenter.SecondStepUi = CreateAccountSecondStepView.Factory(),
    @JvmField val configuration: ConfigRelay<CreateAccountSecondStepRouter.Configuration>? = null
) {
}
