package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.navigation2.Screen

/**
 * A screen the router can show: its key and the factory of its fragment.
 */
open class ScreenSpec(
    private val key: String,
    private val fragmentCreator: ScreenFactory<FragmentFactory, Fragment>
) : Screen {

    override fun getScreenKey(): String = key

    fun createFragment(factory: FragmentFactory): Fragment = fragmentCreator.create(factory)
}
