// Stand-in for Badoo RIBs' com.badoo.ribs.routing.transition.TransitionElement, written from the app's callers.
package com.badoo.ribs.routing.transition

import android.view.View

/** One configuration's view taking part in a transition. */
class TransitionElement<C>(val configuration: C, val target: View?)
