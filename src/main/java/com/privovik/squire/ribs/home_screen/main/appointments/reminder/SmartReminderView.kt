/*
 * Custom frame layout that inflates a reminder card and plays a two-step text animation on its
 * three text lines. The init block binds the required child views, splits two string resources by
 * newline into per-step text lists, and calls resetToIdle. showStep(STEP_1) fades and slides the
 * lines in with a stagger. Two seconds after the last line arrives, the lines slide out upwards
 * and showStep(STEP_2) runs. When the last STEP_2 line finishes, state becomes FINISHED.
 * resetToIdle cancels the line animations and returns to IDLE with hidden texts and a hidden
 * Lottie animation.
 */
package com.privovik.squire.ribs.home_screen.main.appointments.reminder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.privovik.SquireHobokenHair.R
import app.binding3.LottieCardBinding
import app.compat.ViewBindingFinder

class SmartReminderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INDEX
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class State { IDLE, ANIMATING, FINISHED }
    enum class Step { STEP_1, STEP_2 }

    /**
     * Assigned once in init, before resetToIdle reads it.
     */
    lateinit var binding: LottieCardBinding
    /**
     * Lines wait this far below their rest position and exit by the same distance upwards.
     */
    val slideDistance = resources.getDimension(R.dimen.grid_3)
    private val stepTextViews: List<TextView>
    /**
     * Each step list needs at least three entries, because setTextsForStep reads list[i] for every
     * line; fewer throw IndexOutOfBoundsException, and extra entries are ignored.
     */
    private val step1Texts = mutableListOf<String>()
    private val step2Texts = mutableListOf<String>()

    /**
     * Cubic Bézier easing shared by the enter and exit animations.
     */
    private val interpolator: PathInterpolator = PathInterpolator(0.13f, 0f, 0.11f, 1f)

    /**
     * Changed only by showStep's animation actions and by resetToIdle.
     */
    var state = State.IDLE
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.component_smart_reminder, this)

        // Every view of the layout is required; the first one missing is reported by name
        val linesAnimView = ViewBindingFinder.findChildViewById(R.id.linesAnimView, this) as LottieAnimationView?
            ?: throw missingView(R.id.linesAnimView)
        val reminderViewGroup = ViewBindingFinder.findChildViewById(R.id.reminderViewGroup, this) as ConstraintLayout?
            ?: throw missingView(R.id.reminderViewGroup)
        val smartReminderLine1 = ViewBindingFinder.findChildViewById(R.id.smartReminderLine1, this) as TextView?
            ?: throw missingView(R.id.smartReminderLine1)
        val smartReminderLine2 = ViewBindingFinder.findChildViewById(R.id.smartReminderLine2, this) as TextView?
            ?: throw missingView(R.id.smartReminderLine2)
        val smartReminderLine3 = ViewBindingFinder.findChildViewById(R.id.smartReminderLine3, this) as TextView?
            ?: throw missingView(R.id.smartReminderLine3)
        val stateMessageText = ViewBindingFinder.findChildViewById(R.id.stateMessageText, this) as TextView?
            ?: throw missingView(R.id.stateMessageText)
        binding = LottieCardBinding(
            this, linesAnimView, reminderViewGroup,
            smartReminderLine1, smartReminderLine2, smartReminderLine3, stateMessageText
        )

        stepTextViews = listOf(smartReminderLine1, smartReminderLine2, smartReminderLine3)

        state = State.IDLE

        // Splitting on newline maps one resource to the lines, e.g. "a\nb\nc" gives three texts,
        // one per TextView.
        step1Texts.addAll(context.getString(R.string.smart_reminder_text_1).split("\n"))
        step2Texts.addAll(context.getString(R.string.smart_reminder_text_2).split("\n"))

        // Must run after binding and stepTextViews are assigned, since it uses both.
        resetToIdle()

        // Lets the lines stay drawn while translated outside their own or this view's bounds.
        clipToPadding = false
        clipChildren = false
    }

    /**
     * The message carries the full resource name, so a broken layout reports which ID was missing.
     */
    private fun missingView(id: Int) =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    private fun setTextsForStep(step: Step) {
        val list = when (step) {
            Step.STEP_1 -> step1Texts
            Step.STEP_2 -> step2Texts
        }
        // Line i gets the step's i-th text.
        for (i in stepTextViews.indices) stepTextViews[i].text = list[i]
    }

    /**
     * With delays of 0, 100 and 200 ms and a 400 ms duration, the lines arrive in turn, and the
     * last one settles 600 ms after the call.
     */
    fun showStep(step: Step) {
        // Snaps every line back to transparent and below its rest position, so each step enters
        // from the same place.
        hideTexts()

        setTextsForStep(step)

        stepTextViews.forEachIndexed { index, view ->
            view.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(400)
                .setStartDelay(index * 100L)
                .setInterpolator(interpolator)
                .apply {
                    // The last line finishes last, so its actions mark the end of the whole step.
                    if (index == stepTextViews.size - 1) {
                        when (step) {
                            Step.STEP_1 -> {
                                // Runs when the last line actually starts, after its 200 ms delay,
                                // so state stays unchanged for the first 200 ms.
                                withStartAction {
                                    state = State.ANIMATING
                                }
                                // 2 s after they came in, STEP_1's texts leave upwards and STEP_2's come.
                                withEndAction {
                                    // All lines leave together after the same 2000 ms delay, and
                                    // only the last line's exit end action starts STEP_2, which
                                    // then resets and re-enters the lines.
                                    stepTextViews.forEachIndexed { i, text ->
                                        text.animate().alpha(0f).translationY(-slideDistance).setDuration(400).setStartDelay(2000)
                                            .setInterpolator(interpolator).apply { if (i == stepTextViews.size - 1) withEndAction { showStep(Step.STEP_2) } }.start()
                                    }
                                }
                            }
                            Step.STEP_2 -> {
                                withEndAction {
                                    // STEP_2 has no exit animation; its texts stay shown once
                                    // FINISHED is set.
                                    state = State.FINISHED
                                }
                            }
                        }
                    }
                }
                .start()
        }
    }

    /**
     * Sets the values directly, without animation.
     */
    fun hideTexts() {
        stepTextViews.forEach { view ->
            view.alpha = 0f
            view.translationY = slideDistance
        }
    }

    fun resetToIdle() {
        // Cancels the line animators first, so a running enter or exit animation does not move the
        // lines after they are hidden below.
        stepTextViews.forEach { view -> view.animate().cancel() }
        state = State.IDLE
        hideTexts()
        // Idle shows the label and hides and stops the Lottie animation.
        binding.label.visibility = VISIBLE
        binding.animation.alpha = 0f
        binding.animation.cancelAnimation()
    }

    companion object {
        /**
         * Passed as the default style attribute, where 0 means none.
         */
        const val DEFAULT_INDEX = 0
    }
}
