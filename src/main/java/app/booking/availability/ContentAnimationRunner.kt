/*
 * Animates the switch between the regular times list and the alternative times list inside the
 * choose-time content, suspending until each step's animation has finished. When alternatives are
 * to be shown, it fades out and hides the regular times, reveals the alternatives, and prepares
 * the first card with its border off and its checkmark scaled to zero. It then runs the
 * alternatives' fade-in and the checkmark scale-up side by side in the given scope, waits for
 * both, and finally turns the border on and plays its animator set. In the other case, it fades
 * out and hides the alternatives, lets their layout run again, and fades the regular times back
 * in.
 */
package app.booking.availability

import android.view.View
import app.binding3.CheckableCardBinding
import app.binding3.ChooseTimeContentBinding
import app.ui.effects.awaitAnimator
import app.ui.effects.awaitViewPropertyAnimator
import com.google.gson.internal.h_2
import com.google.gson.internal.j_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ContentAnimationRunner(
    private val withDelayBeforeShowingAlternatives: Boolean,
    private val binding: ChooseTimeContentBinding,
    private val doNotMoveTo7AM: Boolean,
    private val fragment: BookingChooseTimeFragment
) {


    /**
     * The caller resumes only once the chosen branch has fully played; uiScope is used for the two
     * animations that must overlap rather than run one after another.
     */
    suspend fun run(uiScope: CoroutineScope) {
        if (withDelayBeforeShowingAlternatives) {
            // hide regular times and show the alternative times
            j_2.o(250L)

            // fade out periods
            val timesFadeOutAnimator = binding.timesContent.animate()
            timesFadeOutAnimator.alpha(0f)
            timesFadeOutAnimator.duration = 100L
            timesFadeOutAnimator.start()
            awaitViewPropertyAnimator(timesFadeOutAnimator)

            // scroll times back to 0 when not moving to 7am
            if (doNotMoveTo7AM) {
                // Scrolling happens after the fade-out reaches alpha 0, so the jump back to the
                // first item is not seen.
                binding.timesContent.scrollToPosition(0)
            }

            binding.timesContent.visibility = View.GONE

            h_2.i(2, binding.alternativeTimesContent)

            // fetch the first card
            val checkableBinding = try{
                // Position 0 may have no view holder yet, giving null; a failure to bind is also
                // turned into null, and every later card step then skips itself through safe
                // calls.
                binding.alternativeTimesContent.findViewHolderForAdapterPosition(0)?.itemView?.let { CheckableCardBinding.bind(it) }
            }catch (e: Throwable){
                null
            }

            // The border and checkmark start off here so that the steps after the fade-in can
            // bring them on.
            checkableBinding?.let {
                it.cardBorderLayout.also { border ->
                    border.isBorderEnabled = false
                }

                // hide the checkmark
                it.checkmark.apply {
                    scaleX = 0f
                    scaleY = 0f
                }
            }

            // fade in alternatives
            val fadeInDeferredAlternatives = uiScope.async {
                val fadeAnim = binding.alternativeTimesContent
                    .animate()
                    .alpha(1f)
                    .setDuration(150L)
                    .also { it.start() }
                awaitViewPropertyAnimator(fadeAnim)
                fadeAnim
            }

            // set check inactive -> active
            val checkActionDeferred = uiScope.async {
                j_2.o(100L)
                checkableBinding?.checkmark?.animate()?.also {
                    it.scaleX(1f).scaleY(1f).duration = 150L
                }?.also {
                    it.start()
                }?.also {
                    awaitViewPropertyAnimator(it)
                }
            }

            // wait for completion of setting the check icon and fading in the alternatives
            fadeInDeferredAlternatives.join()
            // join waits for the fade without rethrowing its failure, while await rethrows any
            // failure from the checkmark animation.
            checkActionDeferred.await()
            j_2.o(250L)

            //turn on the border
            checkableBinding?.cardBorderLayout?.let { border ->
                border.isBorderEnabled = true
                // The border is enabled before its animator set starts, and the coroutine suspends
                // until that set ends.
                awaitAnimator(
                    border.animatorSet.also { set ->
                        set.start()
                    }
                )
            }
        } else
        {
            // fade out alternative times
            j_2.o(100L)
            val fadeAnim =
                binding.alternativeTimesContent.animate().alpha(0f).setDuration(100L).also { it.start() }
            awaitViewPropertyAnimator(fadeAnim)
            binding.alternativeTimesContent.visibility = View.GONE
            // This lets the alternatives list run layout passes again now that it is hidden.
            binding.alternativeTimesContent.suppressLayout(false)

            // scroll times back to 0 when not moving to 7am
            if (doNotMoveTo7AM) {
                // As in the other branch, the reset happens while the list is faded out.
                binding.timesContent.scrollToPosition(0)
            }

            h_2.i(2, binding.timesContent)

            // fade in the regular times
            val fadeAnimIn =
                binding.timesContent.animate().alpha(1f).setDuration(150L).also { it.start() }
            awaitViewPropertyAnimator(fadeAnimIn)
        }
    }
}
