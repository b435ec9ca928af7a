/*
 * Runs navigation commands on a fragment's child fragment manager and picks either framework
 * transitions or plain animations for each new fragment. A shared-preference flag written by
 * onTransitionFailed switches later screens to the custom animations of defaultConfig and stops
 * exit from moving the return transition up to the host. Commands run on a later main-thread pass.
 * When an enclosing FlowHost exists, exit sends it a FinishCommand.
 */
package fragment

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.fragments.HoldBackgroundTransition
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.entities.R
import ui.flow.FlowHost
import app.navigation2.Command
import app.navigation2.FinishCommand
import navigator.BaseFragmentAdapter

open class FragmentCommandAdapter(
    private val fragment: EffektFragment<*, *, *>,
    @IdRes containerId: Int = R.id.container,
    private val shouldAnimateTransitions: Boolean = true,
) : BaseFragmentAdapter(fragment.requireActivity(), containerId, fragment.childFragmentManager) {

    /**
     * Bound to the main looper, so posted commands run on the UI thread whichever thread calls
     * execute.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Lazy, so the scope lookup happens on first use rather than during construction.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        fragment.scope.getInstance(SharedPreferences::class.java)
    }

    override fun exit() {
        val flowHost = fragment.parentFragment as? FlowHost
        if (flowHost != null) {
            val topFragment = fragmentManager.findFragmentById(containerId) as? EffektFragment<*, *, *>
            // The return transition moves to the host fragment only when the top fragment is the
            // container's root (empty back stack), has a return transition and the low-memory flag
            // is off. The child's copy is then cleared so that only the host holds it.
            if (topFragment != null && fragmentManager.backStackEntryCount == 0 &&
                topFragment.returnTransition != null &&
                sharedPreferences.getBoolean("low_memory_for_transition", false).not()
            ) {
                @Suppress("DEPRECATION")
                fragment.returnTransition = topFragment.returnTransition
                topFragment.returnTransition = null
            }
            // The !! throws if the host has no navigator. The finish goes to the host's navigator
            // instead of popping this container.
            flowHost.navigator!!.execute(arrayOf(FinishCommand()))
        } else {
            // Without a FlowHost parent, exit falls back to the base adapter's behaviour.
            super.exit()
        }
    }

    final override fun setTransitionAnimations(transaction: FragmentTransaction, currentFragment: Fragment?, newFragment: Fragment) {
        // This returns early only when animations are on and there is no current fragment, which
        // is the first screen in the container.
        if (shouldAnimateTransitions && currentFragment == null) {
            return
        }

        // Fragments of other types keep whatever transitions they already have.
        if (newFragment !is EffektFragment<*, *, *>) {
            return
        }

        // In low-memory mode the four enter, exit, pop-enter and pop-exit animations come from
        // defaultConfig; when defaultConfig is null, nothing is set.
        if (sharedPreferences.getBoolean("low_memory_for_transition", false)) {
            newFragment.defaultConfig?.let { conf ->
                transaction.setCustomAnimations(
                    conf.enterAnim,
                    conf.exitAnim,
                    conf.popEnterAnim,
                    conf.popExitAnim
                )
            }
        } else {
            @Suppress("DEPRECATION")
            newFragment.enterTransition = newFragment.navConfig.enterTransition
            // Only the exit and reenter transitions get a failure handler bound to this adapter,
            // and only if they are HoldBackgroundTransition; the enter and return transitions are
            // copied unchanged.
            newFragment.exitTransition = newFragment.navConfig.exitTransition?.apply {
                if (this is HoldBackgroundTransition) {
                    onFailure = OnFailureHandler(this@FragmentCommandAdapter)
                }
            }
            newFragment.reenterTransition = newFragment.navConfig.reenterTransition?.apply {
                if (this is HoldBackgroundTransition) {
                    onFailure = OnFailureHandler(this@FragmentCommandAdapter)
                }
            }
            @Suppress("DEPRECATION")
            newFragment.returnTransition = newFragment.navConfig.returnTransition
        }
    }

    final override fun execute(commands: Array<Command>) {
        // Applied on the next main loop pass, skipped once the state is saved
        handler.post {
            // Commands posted after the state is saved are dropped, not retried.
            if (fragmentManager.isStateSaved.not()) {
                super.execute(commands)
            }
        }
    }

    /** Later transitions use plain view animations once a snapshot failed for lack of memory. */
    fun onTransitionFailed() {
        // apply writes in the background. The flag lasts across launches, and nothing in this
        // class resets it to false.
        sharedPreferences.edit().putBoolean("low_memory_for_transition", true).apply()
    }
}
