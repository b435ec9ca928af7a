/*
 * Declares the contract of the auth home screen. It holds a config with a default view factory and
 * an optional router transition handler, the four taps the screen reports, a single processing
 * state, and the dependencies the screen needs.
 */
package app.auth.flow

import app.customer2.ActionConsumer
import app.di.ScopeProvider
import com.privovik.squire.ribs.auth_flow.auth_home.AuthHomeRouter
import com.jakewharton.rxrelay2.PublishRelay
import com.badoo.ribs.routing.transition.handler.TransitionHandler
import com.badoo.ribs.core.Rib

interface AuthHomeContract : Rib {
    class AuthHomeConfig(
        @JvmField val viewFactory: AuthHomeView.Dependencies = AuthHomeViewImpl.AuthHomeViewFactory(),
        @JvmField val routerConfig: TransitionHandler<AuthHomeRouter.Configuration>? = null
    )

    sealed class AuthHomeAction {
        object SignInClicked : AuthHomeAction()
        object SignUpClicked : AuthHomeAction()
        object ForgotPasswordClicked : AuthHomeAction()
        object GoogleSignInClicked : AuthHomeAction()
    }

    sealed class AuthHomeState {
        data class Processing(val processing: Boolean) : AuthHomeState()
    }

    interface AuthHomeDependencies : ScopeProvider {
        val router: ActionConsumer
        /**
         * States reach subscribers through this relay. As a PublishRelay, it gives each subscriber
         * only the states accepted after it subscribes.
         */
        val viewEvents: PublishRelay<AuthHomeState>
    }
}
