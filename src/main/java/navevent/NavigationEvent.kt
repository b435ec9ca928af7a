package navevent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.screens.ScreenFactory
import app.screens.ScreenSpec

/**
 * A screen to open from the factory of its fragment, keyed by the factory's class. The factory
 * must make fragments from a FragmentFactory; the Java factories say so only at run time.
 */
@Suppress("UNCHECKED_CAST")
class NavigationEvent(destination: ScreenFactory<*, *>) :
    ScreenSpec(destination.javaClass.name, destination as ScreenFactory<FragmentFactory, Fragment>)
