/*
 * Base fragment that hosts a nested navigation flow: it builds its own FlowNavigator, exposes it
 * as the navigator and puts the navigator's module into the dependency scope. It tracks whether
 * the enter transition is postponed so it can tell the navigator on start and choose animated
 * transitions.
 */
package ui.flow

import androidx.annotation.LayoutRes
import app.fragments.BaseFragment
import app.navigation2.Navigator
import com.privovik.SquireHobokenHair.R
import fragment.FragmentCommandAdapter
import app.analytics.AnalyticsScreenName as ScreenName
import com.privovik.common.presentation.fragments.flow.lifecycleVar as flowNavigatorVar
import toothpick.config.Module

abstract class BaseFlowFragment<State : Any, Msg, Deps>(@LayoutRes layout: Int) :
    BaseFragment<State, Msg, Deps>(layout), FlowHost {

    constructor() : this(R.layout.fragment_container_flow)

    private val themeSource = ScreenName.Unnamed

    /**
     * Set by postponeEnterTransition and cleared by startPostponedEnterTransition; read in onStart
     * and when the router is built.
     */
    private var enterTransitionPostponed: Boolean = false

    private val flowNavigator: FlowNavigator? by flowNavigatorVar(this, { createFlowRouter() }, null)

    override val navigator: FlowNavigator?
        get() = flowNavigator

    /**
     * Throws if flowNavigator is null, so the scope must only be built while the navigator exists.
     */
    override val scopeModules: Array<Module> get() = arrayOf(flowNavigator!!.createModule())

    override val logger: ScreenName get() {
        return themeSource
    }

    override fun onStart() {
        super.onStart()
        // Only when the enter transition is still postponed at start does the navigator get the
        // onStartPostponed call.
        if (enterTransitionPostponed) {
            flowNavigator?.onStartPostponed()
        }
    }

    override fun postponeEnterTransition() {
        super.postponeEnterTransition()
        enterTransitionPostponed = true
    }

    override fun startPostponedEnterTransition() {
        super.startPostponedEnterTransition()
        enterTransitionPostponed = false
    }

    /**
     * Left empty because this container draws no state of its own.
     */
    override fun render(state: State) {}

    /**
     * Reads the flag at build time, so transitions animate only if the enter transition was
     * postponed before the router was created.
     */
    protected open fun createFlowRouter(): Navigator = FragmentCommandAdapter(
        fragment = this,
        shouldAnimateTransitions = enterTransitionPostponed
    )
}
