package app.screens

import android.content.Context
import android.content.Intent
import app.navigation2.Screen

/** A screen shown by starting an activity from the intent its factory makes from the host. */
open class FragmentScreen(
    private val key: String? = null,
    val intentFactory: ScreenFactory<Context, Intent>
) : Screen {

    override fun getScreenKey(): String = key ?: intentFactory.javaClass.name
}
