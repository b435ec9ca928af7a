// Stand-in for Badoo RIBs' com.badoo.ribs.routing.resolution (Resolution, ChildResolution, EmptyResolution), written from the app's callers.
package com.badoo.ribs.routing.resolution

import com.badoo.ribs.core.Node
import com.badoo.ribs.core.modality.BuildContext

/** What a router does for one configuration: build child nodes, run an action, or nothing. */
abstract class Resolution {
    open fun buildNodes(buildContext: BuildContext): List<Node<*>> = emptyList()
    open fun execute() {}
    open fun cleanup() {}

    companion object {
        @JvmStatic
        fun noop(): Resolution = EmptyResolution()
    }
}

class EmptyResolution : Resolution()

/** Attaches the one node its builder makes. */
class ChildResolution(private val builder: (BuildContext) -> Node<*>) : Resolution() {
    override fun buildNodes(buildContext: BuildContext): List<Node<*>> = listOf(builder(buildContext))

    companion object {
        @JvmStatic
        fun child(builder: (BuildContext) -> Node<*>) = ChildResolution(builder)

        /** The same, under the name the appointment details router calls it by. */
        @JvmStatic
        fun attach(builder: (BuildContext) -> Node<*>) = ChildResolution(builder)
    }
}
