package navevent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.screens.ScreenFactory
import app.screens.ScreenSpec

/** A screen to open from the factory of its fragment, keyed by the factory's class. */
class NavigationEvent(destination: ScreenFactory<FragmentFactory, Fragment>) :
    ScreenSpec(destination.javaClass.name, destination)
