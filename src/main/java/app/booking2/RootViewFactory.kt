package app.booking2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding3.RibRootBinding

/**
 * Inflates the root's view into the given parent.
 */
object RootViewFactory : (ViewGroup) -> RootView {
    override fun invoke(parent: ViewGroup): RootView =
        RootViewImpl(RibRootBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
