package app.screenparams

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.screens.ScreenFactory
import com.privovik.squire.screens.environment_switcher.FlagshipEnvironmentSwitcherFragment

/** The parameters a screen is opened with: which one of its variants; it creates the screen's fragment (0: the environment switcher). */
data class ScreenParams(val variant: Int) : ScreenFactory<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = FlagshipEnvironmentSwitcherFragment()
}
