/*
 * Runs the switch to a newly focused prompt. It first waits for any pending prompt job and for the
 * agreements container to have a size. Then it launches four child coroutines together: a delayed
 * title change, slides of the agreements and action-button containers, and image animations for
 * the focused and previous checkboxes. It returns once all four finish.
 */
package app.agreement

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import com.privovik.common.utils.getRootContext
import com.privovik.resources.Image
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment
import app.binding3.DualImageBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun CoroutineScope.focusedPromptAnimation(
        pendingPrompt: Job?,
        fragment: BookingDorteRaFragment,
        title: CharSequence,
        focusedIndex: Int,
        previousIndex: Int,
        images: List<Image>
    ) {

    // Waits for the earlier prompt animation so the two transitions do not overlap; a null job
    // means nothing is pending.
    pendingPrompt?.join()

    val agreements = fragment.binding.agreements
    // A zero width means the container is not laid out yet; the pre-draw listener resumes the
    // coroutine, and cancellation removes the listener so it is not left attached.
    if (agreements.width == 0) {
        // Wait until the container is about to be drawn so it has a size
        suspendCancellableCoroutine<Unit> { continuation ->
            val listener = OneShotPreDrawListener.add(agreements) { continuation.resume(Unit) }
            continuation.invokeOnCancellation { listener.removeListener() }
        }
    }

    val titleJob = launch {
        // The title text changes 100 ms after launch, while the other jobs are already running.
        delay(100)
        fragment.binding.title.run {
            text = title
        }
    }

    val containerJob = launch {
        fragment.slideChildIn(
                scope = this,
                container = fragment.binding.agreements,
                newIndex = focusedIndex,
                currentIndex = previousIndex
            )
    }

    val checkboxesJob = launch {
        fragment.binding.checkboxes.run {
            // The same index picks both the checkbox child and its image, so images must cover
            // both indices; both checkboxes get a visible, transparent second image, and only the
            // focused one also starts at scale 0.
            listOf(focusedIndex, previousIndex).map {
                val checkbox = DualImageBinding.bind(getChildAt(it))
                checkbox.secondImageView.run {
                    visibility = View.VISIBLE
                    alpha = 0f
                    // Set second image to scale 0
                    if (focusedIndex == it) {
                        scaleX = 0f
                        scaleY = 0f
                    }
                    // Set the image and animate
                    setImageDrawable(images[it].resolve(checkbox.getRootContext()))
                    checkbox.firstImage.alpha = 1f

                    // Each checkbox animates in its own child coroutine; joinAll makes
                    // checkboxesJob finish only after both are done.
                    launch { checkboxAnimationCoroutine(checkbox, focusedIndex == it) }
                }
            }.joinAll()
        }
    }

    val buttonsJob = launch {
        fragment.slideChildIn(
            scope = this,
            container = fragment.binding.actionButtons,
            newIndex = focusedIndex,
            currentIndex = previousIndex
        )
    }

    // Joining one after another still lets all four jobs run at once; cancelling the caller's
    // scope cancels them all.
    titleJob.join()
    containerJob.join()
    buttonsJob.join()
    checkboxesJob.join()

}
