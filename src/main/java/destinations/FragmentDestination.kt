package destinations

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.screens.ScreenFactory
import app.screens.ScreenSpec

/**
 * A screen shown as a fragment that its factory makes from the args; the key is the args' class
 * name, or the args when they are the key itself.
 */
open class FragmentDestination(
    val args: Any,
    val fragmentFactory: Function1<*, *>,
) : ScreenSpec((args as? String) ?: args.javaClass.name, FactoryCall(args, fragmentFactory)) {

    private class FactoryCall(val args: Any, val fragmentFactory: Function1<*, *>) : ScreenFactory<FragmentFactory, Fragment> {
        @Suppress("UNCHECKED_CAST")
        override fun create(argument: FragmentFactory): Fragment = (fragmentFactory as (Any) -> Any)(args) as Fragment
    }
}
