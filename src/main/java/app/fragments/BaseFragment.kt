/*
 * Abstract fragment base whose two constructors both attach a nested-fragment host and bind nested
 * fragments to this fragment, passing a lambda that reads its scope. Subclasses declare nested
 * fragments by overriding the map, which is empty by default.
 */
package app.fragments

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.privovik.common.presentation.fragments.EffektFragment
import app.fragments.NestedFragmentHostKt.attachNestedFragmentHost

abstract class BaseFragment<State, Msg, D> : EffektFragment<State, Msg, D>,
    NestedFragmentsOwner, ReadyListener {

    constructor() : super() {
        attachNestedFragmentHost(this, this)
        bindNestedFragments(this, this) { scope }
    }

    constructor(
        @LayoutRes
        layoutRes: Int,
    ) : super(layoutRes) {
        attachNestedFragmentHost(this, this)
        bindNestedFragments(this, this) { scope }
    }

    override fun getNestedFragments(): Map<Class<out EffektFragment<*, *, *>>, ViewGroup?> {
        return emptyMap()
    }

    /**
     * Final and empty, so subclasses cannot hook into this readiness callback.
     */
    final override fun onReady() {}
}
