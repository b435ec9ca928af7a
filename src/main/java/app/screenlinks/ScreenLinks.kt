package app.screenlinks

import app.navigation2.Screen
import app.screenparams.ScreenParams
import app.screens.ScreenSpec

/** A web page opened outside the app, in the browser or the store. */
class ExternalLinkScreen(val url: String) : Screen {
    override fun getScreenKey(): String = url
}

/** A screen the splash hands on to when asked to (the environment switcher); its variant and fragment are given by [callback]. */
class BaseFragmentFactory(val callback: ScreenParams) : ScreenSpec("BaseFragmentFactory(${callback.variant})", callback)
