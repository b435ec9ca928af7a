package sheets

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.screens.ScreenFactory
import app.screens.ScreenSpec

/** A bottom sheet screen, made by its fragment factory (which holds its own args). */
class BottomSheetDestination(fragmentFactory: Function1<*, *>) :
    ScreenSpec(fragmentFactory.javaClass.name, SheetFactoryCall(fragmentFactory))

private class SheetFactoryCall(val fragmentFactory: Function1<*, *>) : ScreenFactory<FragmentFactory, Fragment> {
    @Suppress("UNCHECKED_CAST")
    override fun create(argument: FragmentFactory): Fragment = (fragmentFactory as (Any?) -> Any?)(null) as Fragment
}
