package app.auth.flow

import app.customer2.ActionConsumer
import app.di.ScopeProvider
import com.privovik.squire.ribs.auth_flow.auth_home.IxteNexRouter
import com.jakewharton.rxrelay2.PublishRelay
import com.badoo.ribs.routing.transition.handler.TransitionHandler
import com.badoo.ribs.core.Rib

interface IxteNexContract : Rib {
    /**
     * By default the standard view factory is used and no router config is given.
     */
    class IxteNexConfig(
        @JvmField val viewFactory: IxteNexView.Dependencies = IxteNexView2.IxteNexViewFactory(),
        @JvmField val routerConfig: TransitionHandler<IxteNexRouter.Configuration>? = null
    )

    sealed class IxteNexAction {
        object SignInClicked : IxteNexAction()
        object SignUpClicked : IxteNexAction()
        object ForgotPasswordClicked : IxteNexAction()
        object GoogleSignInClicked : IxteNexAction()
    }

    sealed class IxteNexState {
        /**
         * A single state with a flag covers both the busy and the idle case.
         */
        data class Processing(val processing: Boolean) : IxteNexState()
    }

    interface IxteNexDependencies : ScopeProvider {
        val router: ActionConsumer
        val viewEvents: PublishRelay<IxteNexState>
    }
}
