package fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.screens.ScreenFactory
import app.screens.ScreenSpec

/** A screen whose fragment the given factory makes; keyed by the factory's class. */
class BaseFragmentFactory private constructor(key: String, val factory: ScreenFactory<FragmentFactory, Fragment>) :
    ScreenSpec(key, factory) {

    constructor(factory: ScreenFactory<FragmentFactory, Fragment>) : this(factory.javaClass.name, factory)

    constructor(factory: navigation.FragmentFactory) : this(
        factory.javaClass.name,
        object : ScreenFactory<FragmentFactory, Fragment> {
            override fun create(argument: FragmentFactory): Fragment = factory.createFragment(argument) as Fragment
        }
    )
}
