package app.screenlinks

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.screens.FragmentScreen
import app.screens.ScreenFactory
import app.screenparams.ScreenParams
import app.screens.ScreenSpec

/** A web page opened outside the app, in the browser or the store: a view intent for [url], as the first commit's CallbackAdapter(url, 0) makes it. */
class ExternalLinkScreen(val url: String) : FragmentScreen(url, object : ScreenFactory<Context, Intent> {
    override fun create(argument: Context) = Intent(Intent.ACTION_VIEW, Uri.parse(url))
})

/** A screen the splash hands on to when asked to (the environment switcher); its variant and fragment are given by [callback]. */
class BaseFragmentFactory(val callback: ScreenParams) : ScreenSpec("BaseFragmentFactory(${callback.variant})", callback)
