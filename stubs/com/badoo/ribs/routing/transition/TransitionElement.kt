// Stand-in for Badoo RIBs' com.badoo.ribs.routing.transition.TransitionElement and TransitionDirection, written from the app's callers.
package com.badoo.ribs.routing.transition

import android.view.View

enum class TransitionDirection { ENTER, EXIT }

/** One configuration's view entering or leaving in a routing change. */
class TransitionElement<C>(@JvmField val configuration: C, @JvmField val direction: TransitionDirection, @JvmField val target: View)
