// Stand-in for Badoo RIBs' com.badoo.ribs.builder.Builder and SimpleBuilder, written from the app's callers.
package com.badoo.ribs.builder

import com.badoo.ribs.core.Node
import com.badoo.ribs.core.Rib
import com.badoo.ribs.core.modality.BuildContext
import com.badoo.ribs.core.modality.BuildParams

/** Builds a node from a build context and a payload; subclasses build it from the params. */
abstract class Builder<P, N> @JvmOverloads constructor(val rib: Rib? = null) {

    fun build(buildContext: BuildContext, payload: P): Node<*> =
        build(BuildParams(payload, buildContext, rib))

    /** Builds with no payload. */
    @Suppress("UNCHECKED_CAST")
    fun build(buildContext: BuildContext): Node<*> = build(buildContext, null as P)

    abstract fun build(buildParams: BuildParams<P>): Node<*>
}

/** A builder without payload. */
abstract class SimpleBuilder<N> @JvmOverloads constructor(rib: Rib? = null) : Builder<Nothing?, N>(rib)
