// Stand-in for Badoo RIBs' com.badoo.ribs.core.Node, written from the app's callers.
package com.badoo.ribs.core

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.badoo.ribs.core.modality.AncestryInfo
import com.badoo.ribs.core.modality.BuildParams
import com.badoo.ribs.core.plugin.Plugin
import com.badoo.ribs.core.view.RibView
import com.badoo.ribs.routing.router.Router

/**
 * One RIB: its interactor, its router's children and, while attached to a parent view, its own view.
 * The node's lifecycle follows its host (or parent); children that the router has made active
 * follow it, and so does the view's lifecycle while the view is attached.
 */
open class Node<V>(
    val buildParams: BuildParams<*>,
    private val viewFactory: ((ViewGroup) -> V)?,
    val router: Router<*>?,
    val interactor: Interactor<*>?,
    val plugins: List<Plugin> = emptyList()
) : LifecycleOwner {

    /** The Java form of the call with plugins left out. */
    constructor(
        buildParams: BuildParams<*>,
        viewFactory: ((ViewGroup) -> V)?,
        router: Router<*>?,
        interactor: Interactor<*>?,
        plugins: List<Plugin>?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(buildParams, viewFactory, router, interactor, plugins ?: emptyList())

    private val registry = LifecycleRegistry.createUnsafe(this)
    override val lifecycle: Lifecycle
        get() = registry

    val parent: Node<*>? = (buildParams.buildContext.ancestryInfo as? AncestryInfo.Child)?.anchor
    val children = mutableListOf<Node<*>>()

    var view: V? = null
        private set
    private var viewOwner: ViewOwner? = null
    private var container: ViewGroup? = null

    val isAttachedToView: Boolean
        get() = container != null

    init {
        router?.init(this)
    }

    fun onCreate() {
        if (registry.currentState != Lifecycle.State.INITIALIZED) return
        interactor?.onAttach(registry)
        registry.currentState = Lifecycle.State.CREATED
        router?.onAttach()
    }

    fun onStart() = moveTo(Lifecycle.State.STARTED)
    fun onResume() = moveTo(Lifecycle.State.RESUMED)
    fun onPause() = moveTo(Lifecycle.State.STARTED)
    fun onStop() = moveTo(Lifecycle.State.CREATED)

    fun onDestroy() {
        if (!registry.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        detachFromView()
        router?.onDetach()
        moveTo(Lifecycle.State.DESTROYED)
        interactor?.onDetach()
    }

    private fun moveTo(state: Lifecycle.State) {
        if (!registry.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        registry.currentState = state
        viewOwner?.registry?.currentState = state
        children.forEach { it.moveTo(state) }
    }

    fun attachToView(parentContainer: ViewGroup) {
        container = parentContainer
        val newView = viewFactory?.invoke(parentContainer)
        view = newView
        if (newView != null) {
            parentContainer.addView((newView as RibView).androidView)
            val owner = ViewOwner()
            viewOwner = owner
            owner.registry.currentState = Lifecycle.State.CREATED
            @Suppress("UNCHECKED_CAST")
            (interactor as Interactor<RibView>?)?.onViewCreated(owner.registry, newView)
            owner.registry.currentState = registry.currentState
        }
        children.forEach { it.attachToView(containerFor(it)) }
    }

    fun detachFromView() {
        val parentContainer = container ?: return
        children.forEach { it.detachFromView() }
        viewOwner?.registry?.currentState = Lifecycle.State.DESTROYED
        viewOwner = null
        (view as RibView?)?.let { parentContainer.removeView(it.androidView) }
        view = null
        container = null
    }

    private fun containerFor(child: Node<*>): ViewGroup =
        (view as RibView?)?.getParentViewForChild(child) ?: container!!

    /** Makes the child active: it is created, follows this node's lifecycle and shows in this node's view. */
    fun attachChildNode(child: Node<*>) {
        children += child
        child.onCreate()
        child.moveTo(registry.currentState)
        if (container != null) child.attachToView(containerFor(child))
    }

    /** Makes the child inactive: its view goes, it stays created. */
    fun detachChildNode(child: Node<*>) {
        child.detachFromView()
        child.moveTo(Lifecycle.State.CREATED)
        children -= child
    }

    /** The interactor first, then the active children (last attached first), then the router. */
    open fun handleBackPress(): Boolean =
        interactor?.handleBackPress() == true ||
            children.asReversed().any { it.handleBackPress() } ||
            router?.popOverlay() == true ||
            router?.popBackStack() == true

    open fun onSaveInstanceState(outState: Bundle) {
        router?.onSaveInstanceState(outState)
    }

    private class ViewOwner : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle
            get() = registry
    }
}
