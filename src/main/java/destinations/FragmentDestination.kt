package destinations

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.screens.ScreenFactory
import app.screens.ScreenSpec

/**
 * A fragment screen of a flow: its key and the factory of its fragment. Made either from a key and
 * a screen factory, or from the screen's arguments and a function that makes the fragment from them
 * (the arguments' class then names the screen).
 */
class FragmentDestination(
    key: String? = null,
    factory: ScreenFactory<*, *>,
) : ScreenSpec(key ?: factory.javaClass.name, asFragmentFactory(factory)) {

    constructor(args: Parcelable, fragmentFactory: Function1<*, *>) :
        this(args.javaClass.name, ArgsFragmentFactory(args, fragmentFactory))

    private class ArgsFragmentFactory(
        private val args: Parcelable,
        private val fragmentFactory: Function1<*, *>,
    ) : ScreenFactory<FragmentFactory, Fragment> {
        @Suppress("UNCHECKED_CAST")
        override fun create(argument: FragmentFactory): Fragment =
            (fragmentFactory as (Parcelable) -> Any?).invoke(args) as Fragment
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun asFragmentFactory(factory: ScreenFactory<*, *>): ScreenFactory<FragmentFactory, Fragment> =
            object : ScreenFactory<FragmentFactory, Fragment> {
                override fun create(argument: FragmentFactory): Fragment =
                    (factory as ScreenFactory<Any?, Any?>).create(argument) as Fragment
            }
    }
}
