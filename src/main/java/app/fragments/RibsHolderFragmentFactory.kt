package app.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.ribs.FlagshipRibsHolderFragment
import app.screens.ScreenFactory

/** Makes the fragment that holds the app's RIBs root. */
class RibsHolderFragmentFactory : ScreenFactory<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = FlagshipRibsHolderFragment()
}
