// Stand-in for Badoo RIBs' com.badoo.ribs.routing.router.Router, written from the app's callers.
package com.badoo.ribs.routing.router

import android.os.Bundle
import android.os.Parcelable
import com.badoo.ribs.core.Node
import com.badoo.ribs.core.modality.AncestryInfo
import com.badoo.ribs.core.view.RibView
import com.badoo.ribs.core.modality.BuildContext
import com.badoo.ribs.core.modality.BuildParams
import com.badoo.ribs.core.routing.configuration.ConfigurationContext
import com.badoo.ribs.core.routing.configuration.ConfigurationKey
import com.badoo.ribs.core.routing.configuration.feature.BackStackElement
import com.badoo.ribs.core.routing.configuration.feature.BackStackFeature
import com.badoo.ribs.core.routing.configuration.feature.BackStackFeature.Operation
import com.badoo.ribs.core.routing.configuration.feature.BackStackFeatureState
import com.badoo.ribs.core.routing.configuration.feature.SavedState
import com.badoo.ribs.routing.resolution.Resolution
import com.badoo.ribs.routing.transition.TransitionDirection
import com.badoo.ribs.routing.transition.TransitionElement
import com.badoo.ribs.routing.transition.handler.TransitionHandler
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Keeps a back stack of configurations (each with its overlays) and the permanent parts. The top
 * element's content and overlays, and the permanent parts, are the node's active children; lower
 * elements keep their nodes, without views, until they are popped.
 */
abstract class Router<C : Parcelable> @JvmOverloads constructor(
    buildParams: BuildParams<*>,
    initialConfiguration: C,
    private val permanentParts: List<C> = emptyList(),
    val transitionHandler: TransitionHandler<C>? = null
) {
    private val savedState: SavedState<C>? = buildParams.savedInstanceState?.getParcelable(KEY_POOL)

    val backStackFeature = BackStackFeature(
        buildParams.savedInstanceState?.getParcelable(KEY_BACK_STACK)
            ?: BackStackFeatureState(listOf(BackStackElement(initialConfiguration)))
    )

    lateinit var node: Node<*>
    private val pool = LinkedHashMap<ConfigurationKey<C>, Entry<C>>()
    private var subscription: Disposable? = null

    abstract fun resolve(configuration: C): Resolution

    fun init(node: Node<*>) {
        this.node = node
    }

    fun push(configuration: C) = backStackFeature.accept(Operation.Push(configuration))
    fun pushOverlay(configuration: C) = backStackFeature.accept(Operation.PushOverlay(configuration))
    fun replace(configuration: C) = backStackFeature.accept(Operation.Replace(configuration))
    fun newRoot(configuration: C) = backStackFeature.accept(Operation.NewRoot(configuration))

    /** False when only one element is left. */
    fun popBackStack(): Boolean = perform(Operation.Pop())

    /** False when the top element has no overlay. */
    fun popOverlay(): Boolean = perform(Operation.PopOverlay())

    private fun perform(operation: Operation<C>): Boolean =
        operation.isApplicable(backStackFeature.state).also { if (it) backStackFeature.accept(operation) }

    fun onAttach() {
        subscription = Observable.wrap(backStackFeature).subscribe { sync(it) }
    }

    fun onDetach() {
        subscription?.dispose()
        pool.values.forEach { destroy(it) }
        pool.clear()
        backStackFeature.dispose()
    }

    private fun sync(state: BackStackFeatureState<C>) {
        val wanted = LinkedHashMap<ConfigurationKey<C>, C>()
        permanentParts.forEachIndexed { i, configuration -> wanted[ConfigurationKey.Permanent(i)] = configuration }
        state.backStack.forEachIndexed { i, element ->
            wanted[ConfigurationKey.Content(i)] = element.configuration
            element.overlays.forEachIndexed { j, overlay -> wanted[ConfigurationKey.Overlay(i, j)] = overlay }
        }
        pool.entries.toList().forEach { (key, entry) ->
            if (wanted[key] != entry.configuration) {
                destroy(entry)
                pool.remove(key)
            }
        }
        val top = state.backStack.lastIndex
        wanted.forEach { (key, configuration) ->
            val entry = pool.getOrPut(key) { Entry(configuration, resolve(configuration)) }
            val active = key is ConfigurationKey.Permanent ||
                (key is ConfigurationKey.Content && key.index == top) ||
                (key is ConfigurationKey.Overlay && key.index == top)
            if (active) activate(key, entry) else deactivate(entry)
        }
    }

    private fun activate(key: ConfigurationKey<C>, entry: Entry<C>) {
        if (entry.active) return
        val nodes = entry.nodes ?: run {
            val saved = savedState?.pool?.get(key)?.takeIf { it.configuration == entry.configuration }
            entry.resolution.buildNodes(BuildContext(AncestryInfo.Child(node), saved?.bundles?.firstOrNull()))
                .also { entry.nodes = it }
        }
        entry.active = true
        nodes.forEach { node.attachChildNode(it) }
        transition(entry, TransitionDirection.ENTER)
        entry.resolution.execute()
    }

    private fun deactivate(entry: Entry<C>) {
        if (!entry.active) return
        entry.active = false
        // The views of the leaving nodes are told of the exit and then detached straight away on
        // the next line, with nothing waiting for an animation; in RIBs, a transition such as a
        // slide runs over time, and leaving views are removed only when it ends.
        transition(entry, TransitionDirection.EXIT)
        entry.nodes?.forEach { node.detachChildNode(it) }
        entry.resolution.cleanup()
    }

    private fun transition(entry: Entry<C>, direction: TransitionDirection) {
        val handler = transitionHandler ?: return
        val elements = entry.nodes.orEmpty().mapNotNull { child ->
            (child.view as? RibView)?.let { TransitionElement(entry.configuration, direction, it.androidView) }
        }
        if (elements.isNotEmpty()) handler.onTransition(elements)
    }

    private fun destroy(entry: Entry<C>) {
        deactivate(entry)
        entry.nodes?.forEach { it.onDestroy() }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_BACK_STACK, backStackFeature.state)
        outState.putParcelable(KEY_POOL, SavedState(pool.mapValues { (_, entry) ->
            ConfigurationContext.Unresolved(entry.configuration, entry.nodes.orEmpty().map { child ->
                Bundle().also { child.onSaveInstanceState(it) }
            })
        }))
    }

    private class Entry<C>(val configuration: C, val resolution: Resolution) {
        var nodes: List<Node<*>>? = null
        var active = false
    }

    private companion object {
        const val KEY_BACK_STACK = "router.backStack"
        const val KEY_POOL = "router.pool"
    }
}
