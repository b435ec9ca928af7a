package com.privovik.common.presentation.fragments.flow

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.fragments.FragmentTransitions
import app.fragments.NestedFragmentHostKt
import app.fragments.NestedFragmentsOwner
import app.fragments.ScopeNamed
import app.fragments.ScopeViewModel
import app.fragments.TransitionAnim
import app.navigation2.AppRouter
import app.navigation2.Navigator
import app.navigation2.NavigatorHolder
import app.viewmodel.StateViewModel
import com.privovik.common.presentation.fragments.EffektFragment
import toothpick.Scope
import toothpick.config.Module

/**
 * A screen that hosts the steps of a flow. Its scope binds the flow's own router, whose commands the
 * navigator from [createFlowRouter] executes while the screen is resumed; the view model's states
 * are rendered, and the screen's actions go to it.
 */
abstract class FlowFragment<State : Any, Action : Any, VM : StateViewModel<State, *, *>>(
    @LayoutRes layoutRes: Int
) : Fragment(layoutRes), ScopeNamed, NestedFragmentsOwner {

    /** A view model that takes the screen's actions in another form than its messages. */
    interface ActionHandler<Action> {
        fun onAction(action: Action)
    }

    private val scopeHolder: ScopeViewModel by viewModels()

    private var flowScope: Scope? = null

    /** The router of the flow's steps, bound in the flow's scope. */
    val flowRouter = AppRouter()

    private var flowNavigator: Navigator? = null

    init {
        NestedFragmentHostKt.attachNestedFragmentHost(this, this)
    }

    fun getScope(): Scope = flowScope ?: throw IllegalStateException("The flow's scope opens with its view")

    override fun getScopeName(): String = scopeHolder.toString()

    open fun getParentScopeName(): String =
        ((parentFragment as? ScopeNamed) ?: (requireActivity() as ScopeNamed)).scopeName

    /** The bindings of the flow's scope: its router. */
    open fun getScopeModules(): Array<Module> = arrayOf(object : Module() {
        init {
            bind(AppRouter::class.java).toInstance(flowRouter)
            bind(NavigatorHolder::class.java).toInstance(flowRouter.navigatorHolder)
        }
    })

    abstract fun getPresenter(): VM

    abstract fun render(state: State)

    abstract fun createFlowRouter(): Navigator

    open fun getDefaultConfig(): TransitionAnim? = TransitionAnim.SlideHorizontal

    open fun getNavConfig(): FragmentTransitions = FragmentTransitions.create()

    override fun getNestedFragments(): Map<Class<out EffektFragment<*, *, *>>, ViewGroup?> = emptyMap()

    /** Insets and styles of the views; none by default. */
    open fun applyViewStyles() {}

    @Suppress("UNCHECKED_CAST")
    fun dispatch(action: Action) {
        val presenter = getPresenter()
        if (presenter is ActionHandler<*>) {
            (presenter as ActionHandler<Action>).onAction(action)
        } else {
            (presenter as StateViewModel<State, Action, *>).dispatch(action)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scope = scopeHolder.getOrOpenScope(getParentScopeName(), scopeName) { getScopeModules() }
        flowScope = scope
        scope.inject(this)
        getPresenter().liveData.observe(viewLifecycleOwner) { render(it) }
        // The view model's runtime starts here, with its first state and commands.
        getPresenter().state.value
        applyViewStyles()
    }

    override fun onResume() {
        super.onResume()
        val navigator = flowNavigator ?: createFlowRouter().also { flowNavigator = it }
        flowRouter.navigatorHolder.bind(navigator)
    }

    override fun onPause() {
        flowRouter.navigatorHolder.unbind()
        super.onPause()
    }
}
