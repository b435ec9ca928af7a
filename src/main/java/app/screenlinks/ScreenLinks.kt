package app.screenlinks

import app.navigation2.Screen
import app.screenparams.ScreenParams

/** A web page opened outside the app, in the browser or the store. */
class ExternalLinkScreen(val url: String) : Screen {
    override fun getScreenKey(): String = url
}

/** A screen the splash hands on to when asked to; its variant is given by [callback]. */
class BaseFragmentFactory(val callback: ScreenParams) : Screen {
    override fun getScreenKey(): String = "BaseFragmentFactory(${callback.variant})"
}
