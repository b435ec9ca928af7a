package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.screens.ScreenFactory
import app.screens.ScreenSpec

/** A screen whose fragment the given function makes; keyed by the function's class. */
class NavigationEffect(fragmentFactory: () -> Fragment) : ScreenSpec(
    fragmentFactory.javaClass.name,
    object : ScreenFactory<FragmentFactory, Fragment> {
        override fun create(argument: FragmentFactory): Fragment = fragmentFactory()
    }
)
