// Stand-in for Badoo RIBs' BuildParams, BuildContext and AncestryInfo (com.badoo.ribs.core.modality), written from the app's callers.
package com.badoo.ribs.core.modality

import android.os.Bundle
import com.badoo.ribs.core.Node
import com.badoo.ribs.core.Rib

sealed class AncestryInfo {
    object Root : AncestryInfo()
    class Child(val anchor: Node<*>) : AncestryInfo()
}

class BuildContext(
    val ancestryInfo: AncestryInfo,
    val savedInstanceState: Bundle? = null
) {
    companion object {
        @JvmStatic
        fun root(savedInstanceState: Bundle?) = BuildContext(AncestryInfo.Root, savedInstanceState)
    }
}

class BuildParams<T> @JvmOverloads constructor(
    @JvmField val payload: T,
    @JvmField val buildContext: BuildContext,
    /** The contract of the builder that made the node (what the parent asks its active child for). */
    @JvmField val rib: Rib? = null
) {
    val savedInstanceState: Bundle?
        get() = buildContext.savedInstanceState
}
