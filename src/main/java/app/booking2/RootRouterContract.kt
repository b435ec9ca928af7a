/*
 * Declares the root node's contracts: what the parent component supplies, the deeplink forms it
 * understands, and the optional dependencies used to build its view and router configurations.
 */
package app.booking2

import app.di.ScopeProvider
import app.transition.ConfigRelay
import com.privovik.squire.ribs.root.RootRouter
import listeners.ParentListener
import com.badoo.ribs.core.Rib

interface RootRouterContract : Rib {

    interface ParentComponent : ScopeProvider {
        val parentListener: ParentListener
        val childBuilder: ConsumerHandler
    }

    /**
     * Each variant carries one string, except EmptyDeeplink, which stands for no deeplink.
     */
    sealed class Deeplink {
        data class ReservationCode(val code: String) : Deeplink()
        data class AppointmentId(val appointmentId: String) : Deeplink()
        data class ShortLink(val link: String) : Deeplink()
        object EmptyDeeplink : Deeplink()
    }

    /**
     * With no arguments, the view factory defaults to RootViewImpl.ViewFactory and no
     * configuration relay is set.
     */
    class RootDependencies(
        val viewFactory: RootView.Factory2 = RootViewImpl.ViewFactory(),
        val configs: ConfigRelay<RootRouter.Configuration>? = null,
    )

    sealed class RootBase
}
