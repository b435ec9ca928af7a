package navigator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.navigation2.BackToCommand
import app.navigation2.Command
import app.navigation2.FinishCommand
import app.navigation2.ForwardCommand
import app.navigation2.Navigator
import app.navigation2.ReplaceCommand
import app.navigation2.Screen
import app.screens.FragmentScreen
import app.screens.ScreenSpec
import logging.AppLogger

/**
 * Executes router commands as fragment transactions in one container: forward adds a screen over the current one
 * on the back stack (or, clearing the container, replaces it), replace swaps the current screen, back-to
 * returns to a screen (or the root), finish pops one screen or leaves.
 */
open class BaseFragmentAdapter @JvmOverloads constructor(
    protected val activity: FragmentActivity,
    protected val containerId: Int,
    protected val fragmentManager: FragmentManager = activity.supportFragmentManager,
    protected val fragmentFactory: FragmentFactory = fragmentManager.fragmentFactory
) : Navigator {

    override fun execute(commands: Array<Command>) {
        fragmentManager.executePendingTransactions()
        commands.forEach { applyCommand(it) }
    }

    open fun applyCommand(command: Command) {
        when (command) {
            is ForwardCommand -> forward(command.screen, command.clearContainer)
            is ReplaceCommand -> replace(command.screen)
            is BackToCommand -> backTo(command.screen)
            is FinishCommand -> finish()
        }
    }

    /** Leaves the flow when there is no screen to go back to. */
    open fun exit() {
        activity.finish()
    }

    open fun setTransitionAnimations(fragmentTransaction: FragmentTransaction, currentFragment: Fragment?, nextFragment: Fragment) = Unit

    private fun createFragment(screen: Screen): Fragment? =
        (screen as? ScreenSpec)?.createFragment(fragmentFactory)
            ?: null.also { AppLogger.warn("No fragment for screen ${screen.screenKey}") }

    private fun commit(screen: Screen, addToBackStack: Boolean, over: Boolean = false) {
        val fragment = createFragment(screen) ?: return
        fragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            setTransitionAnimations(this, fragmentManager.findFragmentById(containerId), fragment)
            if (over) add(containerId, fragment, screen.screenKey) else replace(containerId, fragment, screen.screenKey)
            if (addToBackStack) addToBackStack(screen.screenKey)
        }.commit()
    }

    private fun forward(screen: Screen, clearContainer: Boolean) {
        if (screen is FragmentScreen) return activity.startActivity(screen.intentFactory.create(activity))
        commit(screen, addToBackStack = !clearContainer || fragmentManager.findFragmentById(containerId) != null, over = !clearContainer)
        // A screen that clears the container is shown before the caller's flow closes (as the flows' transitions let it),
        // so it still finds that flow's scope open (the disabled account's screen and its listener).
        if (clearContainer) fragmentManager.executePendingTransactions()
    }

    private fun replace(screen: Screen) {
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
            commit(screen, addToBackStack = true)
        } else {
            commit(screen, addToBackStack = false)
        }
    }

    private fun backTo(screen: Screen?) {
        if (screen == null) {
            if (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        } else {
            fragmentManager.popBackStack(screen.screenKey, 0)
        }
    }

    private fun finish() {
        if (fragmentManager.backStackEntryCount > 0) fragmentManager.popBackStack() else exit()
    }
}
