// Stand-in for Badoo RIBs' com.badoo.ribs.core.Interactor, written from the app's callers.
package com.badoo.ribs.core

import androidx.lifecycle.Lifecycle
import com.badoo.ribs.core.modality.BuildParams
import com.badoo.ribs.core.view.RibView
import io.reactivex.disposables.Disposable

/** A node's logic: told when the node is made and when its view is made; disposes with the node. */
abstract class Interactor<V : RibView> @JvmOverloads constructor(
    val buildParams: BuildParams<*>,
    private val disposables: Disposable? = null
) {
    /** The node's lifecycle, from the node's creation to its destruction. */
    open fun onAttach(nodeLifecycle: Lifecycle) {}

    /** The view's lifecycle, from the view's attachment to its detachment. */
    open fun onViewCreated(viewLifecycle: Lifecycle, view: V) {}

    /** True when the press was handled here. */
    open fun handleBackPress(): Boolean = false

    open fun onDetach() {
        disposables?.dispose()
    }
}
