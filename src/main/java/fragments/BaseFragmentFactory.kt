package fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.screens.ScreenFactory
import app.screens.ScreenSpec

/** A screen whose fragment the given factory makes; keyed by the factory's class. */
class BaseFragmentFactory(val factory: ScreenFactory<FragmentFactory, Fragment>) :
    ScreenSpec(factory.javaClass.name, factory)
