/*
 * Hands the container's current child to the fragment's animateTransition with an end offset of
 * one container width, signed by which way the index moves, and 0f.
 */
package app.agreement

import android.widget.FrameLayout
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.childSwipeFadeAnimation(
    fragment: BookingDorteRaFragment,
    container: FrameLayout,
    currentIndex: Int,
    newIndex: Int
) {
    val removingChild = container.getChildAt(currentIndex)
    // Get the direction based on the new index
    val end = Math.copySign(container.width.toFloat(), (currentIndex - newIndex).toFloat())
    fragment.animateTransition(this, removingChild, end, 0f)
}
