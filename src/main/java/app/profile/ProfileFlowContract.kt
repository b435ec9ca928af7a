/*
 * Declares the profile flow's contract as a Rib, with two fixed routes, construction arguments and
 * the dependencies a builder needs. The arguments default to the stock ProfileView factory and no
 * configuration relay, and the dependencies add a router channel and a flow state store to what
 * ScopeProvider supplies.
 */
package app.profile

import com.badoo.ribs.core.Rib as ViewContract3
import app.di.ScopeProvider
import app.navigation.RouterChannel
import app.state.FlowStateStore
import app.transition.ConfigRelay
import com.privovik.squire.ribs.profile_flow.profile.ProfileRouter

interface ProfileFlowContract: ViewContract3 {

    /**
     * Both routes are singleton objects and carry no data, so the route alone picks the screen.
     */
    sealed class ProfileRoute {
        object ProfileRouteDefault: ProfileRoute()
        object AccountDeleted: ProfileRoute()
    }

    class ProfileArgs(
        /**
         * Inject your own Profile View if required.
         */
        @JvmField val viewFactory: ProfileView2.ProfileViewComponent = ProfileView.ProfileViewFactory(),

        /**
         * Optional Profile Configuration.
         */
        @JvmField val configuration: ConfigRelay<ProfileRouter.Configuration>? = null
    )

    interface ProfileFlowDeps : ScopeProvider {
        val router: RouterChannel
        val flowState: FlowStateStore
    }

    sealed class ProfileFlowBase
}
