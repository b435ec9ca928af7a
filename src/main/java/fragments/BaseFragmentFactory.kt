/*
 * Wraps either kind of factory as a ScreenSpec whose key is the factory's class name, so two
 * instances of one class give equal keys.
 */
package fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.screens.ScreenFactory
import app.screens.ScreenSpec

/** A screen whose fragment the given factory makes; keyed by the factory's class. */
@Suppress("UNCHECKED_CAST")
class BaseFragmentFactory private constructor(key: String, fragmentCreator: ScreenFactory<FragmentFactory, Fragment>) :
    ScreenSpec(key, fragmentCreator) {

    /**
     * An unchecked cast, so types are not checked at this point.
     */
    constructor(factory: ScreenFactory<*, *>) : this(factory.javaClass.name, factory as ScreenFactory<FragmentFactory, Fragment>)

    constructor(factory: navigation.FragmentFactory) : this(
        factory.javaClass.name,
        object : ScreenFactory<FragmentFactory, Fragment> {
            // Adapts createFragment to ScreenFactory and casts its result to Fragment.
            override fun create(argument: FragmentFactory): Fragment = factory.createFragment(argument) as Fragment
        }
    )
}
