package base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.screens.ScreenFactory
import app.screens.ScreenSpec
import recycler.adapter.AdapterItem

/** A loading screen shown while a flow's first screen is made (the item it shimmers). */
class BaseFragmentFactory(val item: AdapterItem) : ScreenSpec("Loading", LoadingFragmentFactory)

private object LoadingFragmentFactory : ScreenFactory<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = Fragment()
}
