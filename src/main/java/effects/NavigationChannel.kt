package effects

import app.navigation2.AppRouter

/** Deps that carry the router of their screen. */
interface RouterOwner {
    val router: AppRouter
}

/** The channel of navigation requests: the router of the screen's deps. */
object NavigationChannel {
    fun router(deps: Any?): AppRouter = (deps as RouterOwner).router
}
