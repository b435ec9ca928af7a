/*
 * Builds shared-element animations between exiting and entering elements that pass the condition.
 * For each params entry it pairs the first exiting element whose fromView resolves with the first
 * entering element whose toView resolves, and drops the entry if either side has no match. Each
 * pair becomes an OversizedStateEvent, which is turned into a 0-to-1 ValueAnimator. Its update
 * listener gets window-position deltas and size ratios that are measured once, before the
 * animation starts. The exit slot of the returned pair is always null, so every animation sits in
 * the second group.
 */
package app.transition

import android.animation.ValueAnimator
import android.view.ViewGroup
import anim.AnimatorUpdateListener
import anim.IconShimmerItem
import anim.OversizedStateEvent
import anim.RightGap
import anim.ScaleY
import anim.SharedState
import anim.TransitionParams
import anim.TranslationX
import anim.TranslationY
import bounds.BoundsListener
import transition.AnimatorTransition
import com.badoo.ribs.routing.transition.TransitionDirection as Direction
import com.badoo.ribs.routing.transition.TransitionElement
import transition.TransitionGroup
import transition.TransitionPair

class SharedElementTransition<T>(
    private val params: List<TransitionParams>,
    private val condition: (TransitionElement<out T>) -> Boolean = { true }
) : ConfigRelay<T> {

    override fun createAnimations(elements: List<TransitionElement<out T>>): TransitionPair {
        // The condition is applied before splitting by direction, so an excluded element can never
        // be matched on either side.
        val filtered = elements.filter(condition::invoke)
        val exit = filtered.filter { it.direction == Direction.EXIT }
        val enter = filtered.filter { it.direction == Direction.ENTER }

        return TransitionPair(
            null,
            TransitionGroup(params.mapNotNull {
                // Pair the first exiting and the first entering element that resolve a view for these params
                val fromMatch = exit
                    .asSequence()
                    .map { element -> element to it.fromView(element.target) }
                    .firstOrNull { (_, view) -> view != null }
                    ?: return@mapNotNull null
                val toMatch = enter
                    .asSequence()
                    .map { element -> element to it.toView(element.target) }
                    .firstOrNull { (_, view) -> view != null }
                    ?: return@mapNotNull null

                // The non-null assertions hold because firstOrNull above only accepts pairs whose
                // view is not null.
                OversizedStateEvent(fromMatch.first, fromMatch.second!!, toMatch.first, toMatch.second!!, it)
            }.map { event ->

                val collector = BoundsListener()
                // One collector is registered on both the from and to states and is also handed to
                // the RightGap listener, so all three share it.
                event.from.state.listeners.add(collector)
                event.to.state.listeners.add(collector)

                // Measuring with spec 0 (UNSPECIFIED) gives the entering views measured sizes
                // before they are laid out, and the scale and centring values below read those
                // sizes.
                event.to.target.measure(0, 0)

                // TO
                val coords = IntArray(2)
                // The coords array is reused for the from view, so the to position must be copied
                // out before the next call overwrites it.
                event.toView.getLocationInWindow(coords)
                val toWindowX = coords[0]
                val toWindowY = coords[1]

                // FROM
                event.fromView.getLocationInWindow(coords)
                val fromX = coords[0]
                val fromY = coords[1]

                // This cast throws if the from view's layout params are not margin params.
                val oldLayoutParams = (event.fromView.layoutParams as ViewGroup.MarginLayoutParams)

                // A ratio of target measured size to current size: a toView 200 wide against a
                // fromView 100 wide gives scaleX 2.
                val scaleX = 1f * event.toView.measuredWidth / event.fromView.width
                val scaleY = 1f * event.toView.measuredHeight / event.fromView.height

                // Half the size difference: with widths 200 and 100 this is 50. It is added to the
                // raw window delta, so with toWindowX 300 and fromX 100 the listener receives 200
                // + 50 = 250.
                val deltaXFix = (event.toView.measuredWidth - event.fromView.width) / 2f
                val deltaYFix = (event.toView.measuredHeight - event.fromView.height) / 2f

                val deltaX = toWindowX - fromX
                val deltaY = toWindowY - fromY

                val animator = TranslationX(event)
                val translationY = TranslationY(event)
                val surfaceAnimator = IconShimmerItem(event)
                val scaleYAnimator = ScaleY(event)

                val state = SharedState()

                val anim = ValueAnimator.ofFloat(0f, 1f).apply {
                    this.duration = event.params.duration
                    addListener(RightGap(event, collector, state))
                    addUpdateListener(AnimatorUpdateListener(event, fromX, animator, deltaX + deltaXFix, oldLayoutParams, fromY, translationY, deltaY + deltaYFix, surfaceAnimator, scaleX, scaleYAnimator, scaleY))
                }

                // The same SharedState instance goes to the RightGap listener and to the
                // transition, linking the two.
                AnimatorTransition(anim, state)
            }
            ))
    }
}
