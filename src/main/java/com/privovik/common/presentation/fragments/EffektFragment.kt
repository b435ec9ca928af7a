/*
 * Base fragment that connects a per-screen dependency scope to a state presenter and handles
 * common screen lifecycle behaviour. In onViewCreated it obtains a scope from a retained
 * ScopeViewModel, nested under the parent fragment's or activity's scope, and injects this
 * fragment's fields. It then connects the presenter: errors go to the injected callback, new
 * states go to render, and dispatch forwards messages. It also applies insets to the declared
 * views, registers back handling only when a scope initializer is supplied, and hides the keyboard
 * on stop.
 */
package com.privovik.common.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.text.TextCallback
import ui.insets.BottomInsetsConfig
import ui.insets.InsetsConfig
import ui.insets.RightGap
import insets.applyInsets
import logging.AppLogger
import app.navigation2.AppRouter
import app.analytics.AnalyticsScreenName as ScreenName
import app.fragments.FragmentModulesProvider
import app.fragments.FragmentReleaseAction
import app.fragments.FragmentTransitions
import app.fragments.HoldBackgroundTransition
import app.fragments.ScopeNamed as ScopeProvider
import app.fragments.ScopeViewModel
import app.fragments.TransitionAnim
import toothpick.Scope
import toothpick.config.Module
import app.viewmodel.StateViewModel
import javax.inject.Inject

abstract class EffektFragment<State, Msg, D> : Fragment, ScopeProvider {

    constructor() : super()

    constructor(@LayoutRes layoutRes: Int) : super(layoutRes)

    open val scopeModules: Array<Module>
        get() = emptyArray()

    @Inject
    lateinit var globalErrorManager: TextCallback

    /**
     * Assigned in onViewCreated, so reading router or scope before then throws.
     */
    lateinit var scope: Scope

    open val router: AppRouter by lazy { scope.getInstance(AppRouter::class.java) }

    private val viewModel: ScopeViewModel by viewModels()

    /**
     * The name comes from the ViewModel obtained through viewModels(). It therefore stays the same
     * for as long as that retained instance lives, including across configuration changes.
     */
    override fun getScopeName(): String = viewModel.toString()

    /**
     * Uses the parent fragment when it is a ScopeProvider, otherwise the activity. The activity
     * cast throws if the activity does not implement ScopeProvider.
     */
    open val parentScopeName: String
        get() = ((parentFragment as? ScopeProvider) ?: (requireActivity() as ScopeProvider)).scopeName

    open val scopeInitializer: (() -> Unit)?
        get() = null

    open val logger: ScreenName = ScreenName.ClassScreen(this::class.java)

    /**
     * Default screen transition.
     */
    open val defaultConfig: TransitionAnim? = TransitionAnim.SlideHorizontal

    open val navConfig: FragmentTransitions = FragmentTransitions(
        null,
        HoldBackgroundTransition().apply { duration = 250L },
        HoldBackgroundTransition().apply { duration = 250L },
        null,
    )

    /**
     * Stays null unless a subclass overrides scopeInitializer, and in that case no back callback
     * is registered.
     */
    val onBackPressedCallback: OnBackPressedCallback? by lazy {
        scopeInitializer?.let { BackPressHandler(it) }
    }

    private val inputMethodManager by lazy {
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    abstract val presenter: StateViewModel<State, Msg, D>

    abstract fun render(state: State)

    /**
     * Views that get [RightGap.Enabled] when insets are applied.
     */
    open val styledViews: List<View>
        get() = emptyList()

    /**
     * Views that get [BottomInsetsConfig.Enabled] when insets are applied.
     */
    open val decorationViews: List<View>
        get() = emptyList()

    /**
     * Override this function to apply insets to the views.
     */
    open fun applyViewStyles() {
        // This local shadows the defaultConfig property and only provides the starting gap and
        // bottom values.
        val defaultConfig = InsetsConfig()

        // compute merges entries, so a view listed in both lists keeps both settings. For example,
        // a view in styledViews first becomes (RightGap.Enabled, default bottom), and
        // decorationViews then keeps that gap and sets bottom to Enabled.
        val allViews = buildMap<View, InsetsConfig> {
            styledViews.forEach {
                compute(it) { _, v -> (v ?: defaultConfig).run {
                    InsetsConfig(RightGap.Enabled, bottom)
                }}
            }
            decorationViews.forEach {
                compute(it) { _, v -> (v ?: defaultConfig).run {
                    InsetsConfig(gap, BottomInsetsConfig.Enabled)
                }}
            }
        }

        allViews.forEach { (view, conf) ->
            applyInsets(view, conf)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the lambda set in onViewCreated so the presenter no longer references this
        // fragment once the view is gone.
        presenter.onError = null
    }

    final override fun onPause() {
        AppLogger.tag("ScreenView")
        AppLogger.info("${this::class.java.simpleName} is paused")
        super.onPause()
    }

    final override fun onResume() {
        super.onResume()
        AppLogger.tag("ScreenView")
        AppLogger.info("${this::class.java.simpleName} is resumed")
    }

    final override fun onStop() {
        super.onStop()
        // view may already be null, in which case a null token is passed.
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The scope must exist before inject, and injection must come before the presenter wiring
        // below, because globalErrorManager is an injected field.
        scope = viewModel.getOrOpenScope(
            parentScopeName,
            scopeName,
            FragmentModulesProvider(this),
        )
        scope.inject(this)

        // Because it is registered with viewLifecycleOwner, the callback is removed when the view
        // is destroyed and is added again for each new view.
        onBackPressedCallback?.run { requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, this) }
        presenter.onError = { globalErrorManager.deliver(it, FragmentReleaseAction(this)) }
        presenter.liveData.observe(viewLifecycleOwner) { render(it) }
        presenter.cancelPending()
        applyViewStyles()
    }

    fun dispatch(msg: Msg) {
        presenter.dispatch(msg)
    }

    companion object {
        const val DEFAULT_ID = 0

        /**
         * Gives static and Java callers access to the private ScopeViewModel.
         */
        @JvmStatic
        fun getScopeViewModel(fragment: EffektFragment<*, *, *>): ScopeViewModel = fragment.viewModel
    }
}
