package otpflow

import app.navigation2.AppRouter
import com.privovik.squire.screens.otp.OtpFlow

/** The OTP flow's router, where its first screen becomes the root. */
object RootStore : (OtpFlow.Deps) -> AppRouter {
    override fun invoke(deps: OtpFlow.Deps): AppRouter = deps.router
}

/** The OTP flow's router, where the next change's screen replaces the current one. */
object ReplaceStore : (OtpFlow.Deps) -> AppRouter {
    override fun invoke(deps: OtpFlow.Deps): AppRouter = deps.router
}

/** The OTP flow's router, left when every change is confirmed. */
object ExitStore : (OtpFlow.Deps) -> AppRouter {
    override fun invoke(deps: OtpFlow.Deps): AppRouter = deps.router
}

/** The OTP flow's router, left when some change stays unconfirmed. */
object PresenterStore : (OtpFlow.Deps) -> AppRouter {
    override fun invoke(deps: OtpFlow.Deps): AppRouter = deps.router
}
