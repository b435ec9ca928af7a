package app.screens

import android.content.Context
import android.content.Intent
import app.navigation2.Screen

/**
 * A screen the router shows by starting an activity: the navigator starts the intent that its
 * factory makes from the context.
 */
class FragmentScreen(
    private val key: String? = null,
    val intentFactory: ScreenFactory<Context, Intent>
) : Screen {

    override fun getScreenKey(): String = key ?: intentFactory.javaClass.name
}
