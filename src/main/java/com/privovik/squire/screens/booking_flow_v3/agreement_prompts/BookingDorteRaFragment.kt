/*
 * Runs a bottom sheet that takes the user through a list of agreement prompts one at a time.
 * render keeps three stacked panels (prompt bodies, checkbox indicators and action button rows) in
 * step with the state's prompt list. It then shows the current prompt, either at once or with a
 * sliding transition. Clicks on the buttons and the close view go to the presenter through
 * dispatch, and a collapseDialog state installs a dismiss callback and closes the sheet.
 * shownPrompts, currentPromptIndex and currentHasPending remember what was last rendered, so each
 * render redoes only the parts whose inputs changed.
 */
package com.privovik.squire.screens.booking_flow_v3.agreement_prompts

import android.animation.ObjectAnimator
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.privovik.common.viewLifecycleVar as r0
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import app.agreement.AgreementPromptViews.inflatePrompt as m
import app.agreement.ActionButtons
import app.agreement.BookingAgreementArgsModule
import app.agreement.ChildVisibilityListener
import app.agreement.DismissAgreementCallback
import app.agreement.FadeEndListener
import animation.awaitAnimator
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.common.utils.getRootContext
import com.privovik.common.utils.removeFromParent
import com.privovik.resources.Image
import com.privovik.resources.Text
import app.binding3.DualImageBinding
import com.privovik.squire.databinding.FragmentDorteRaBinding
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.data.BookingDorteRaArgs
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPrompt
import com.privovik.squireui.buttons.PrimaryButton
import com.privovik.squireui.buttons.SecondaryButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import app.scrim.ScrimInfo
import toothpick.config.Module
import app.viewbinding.viewBinding
import app.viewmodel.ScopedViewModelFactory

// The checkbox binding's view names come from DualImageBindingViews.

class BookingDorteRaFragment :
    BottomSheetFragment<BookingDorteRa.State, BookingDorteRa.Msg, BookingDorteRa.Deps>(
        footerRes = R.layout.fragment_agreement_prompts
    ) {
    companion object {
        /**
         * Chooses the labels for a prompt's button row. Age and cancellation prompts get a single
         * agree label, and the two consent prompts get a yes label plus a skip label. The when has
         * no else, so any new AgreementPrompt subtype needs a branch here before the code
         * compiles.
         */
        private fun agreementButtons(promptState: AgreementPrompt): ActionButtons {
            val resId = when (promptState) {
                is AgreementPrompt.MinimumAge,
                is AgreementPrompt.CancellationPolicy ->
                    ActionButtons(Text.ResText(R.string.agreement_prompts_agree_confirmation))
                is AgreementPrompt.ConsentPhone,
                is AgreementPrompt.ConsentEmail ->
                    ActionButtons(
                        Text.ResText(R.string.agreement_prompts_yes_confirmation),
                        Text.ResText(R.string.agreement_prompts_skip_confirmation)
                    )
            }
            return resId
        }
    }

    /**
     * Built on first access with no locking, so it must be read on the main thread.
     * ViewModelProvider keyed on this fragment hands back the same view model while the fragment's
     * ViewModelStore lives.
     */
    override val presenter: BookingDorteRaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            ScopedViewModelFactory(scope, this)
        ).get(
            BookingDorteRaViewModel::class.java
        )
    }

    var promptsArgs: BookingDorteRaArgs by FragmentArgumentDelegate()

    /**
     * footerView!! throws if the binding is read before the footer inflated from footerRes exists.
     */
    private val binding by viewBinding {
        FragmentDorteRaBinding.bind(footerView!!)
    }

    /**
     * Holds the prompt list as last laid out. Its order matches the children of the agreements
     * frame, and the removal step in render relies on that when it looks children up by index.
     */
    private val shownPrompts = ArrayList<AgreementPrompt>()
    /**
     * Null means no prompt has been placed yet, which sends the next render down the direct,
     * unanimated path.
     */
    private var currentPromptIndex: Int? by r0()
    private var currentHasPending: Boolean? by r0 { true }
    private var animationJob: Job? by r0(onClear = { it.cancel() })

    /**
     * The base array is empty, so the only module provided is BookingAgreementArgsModule bound to
     * this fragment.
     */
    override val scopeModules: Array<Module>
        get() = arrayOf<Module>() + BookingAgreementArgsModule(this)

    override fun setupBehavior(behavior: SquireBottomSheetBehavior<FrameLayout>, container: ViewGroup) {
        super.setupBehavior(behavior, container)
        behavior.scrimInfo = ScrimInfo.createDefault(container.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeView.setOnClickListener { dispatch(BookingDorteRa.Msg.Dismiss) }
    }

    override fun render(state: BookingDorteRa.State) {
        val promptIds = state.promptIds
        // List equality compares element by element, so views are rebuilt only when the prompts or
        // their order differ from the last render.
        if (promptIds != shownPrompts) {
            val agreementsFrame = binding.agreements
            // remove the views of prompts that are no longer present
            val mappedPrompts = shownPrompts.mapIndexed { promptIndex, agreementPromptId ->
                if (!promptIds.contains(agreementPromptId)) agreementsFrame.getChildAt(promptIndex) else null
            }
            // Views to drop are collected first and removed afterwards. Removing inside the
            // indexed pass would shift later children and make getChildAt return the wrong view.
            // For example, shown [A, B, C] with new [A, C] collects child 1 (B) and then removes
            // it.
            mappedPrompts.forEach { it?.removeFromParent() }

            promptIds.forEachIndexed { promptIndex, agreementPrompt ->
                if (!shownPrompts.contains(agreementPrompt)) {
                    // this prompt was added, so inflate its view
                    val child = m(layoutInflater, agreementsFrame, agreementPrompt, true)
                    // Inserting at the prompt's index in the new list keeps the frame's child
                    // order equal to promptIds.
                    agreementsFrame.addView(child, promptIndex)
                }
            }

            val promptCount = promptIds.size
            val checkboxPanel = binding.checkboxes
            // Only the count of checkbox rows matters, because every row is the same. With 5 rows
            // and 3 prompts, the first 2 rows are removed. With 1 row and 3 prompts, 2 rows are
            // inflated.
            if (checkboxPanel.childCount != promptCount) {
                // remove extra children
                checkboxPanel.children
                        .take(Math.max(0, checkboxPanel.childCount - promptCount))
                        .forEach { it.removeFromParent() }
                // add missing children
                (0 until Math.max(0, promptCount - checkboxPanel.childCount)).forEach {
                    checkboxPanel.addView(
                        layoutInflater.inflate(R.layout.item_agreement_checkboxes, checkboxPanel, false)
                                .let(DualImageBinding::bind).frame
                    )
                }
            }

            val actionButtonsView = binding.actionButtons
            // The rows are rebuilt from scratch only when their count differs from the prompt
            // count. One row is added per prompt in list order, so row i dispatches messages for
            // prompt i.
            if (actionButtonsView.childCount != promptIds.size) {
                actionButtonsView.removeAllViews()
                promptIds.forEach { promptState ->
                    val buttonsLayout = agreementButtons(promptState)
                    val actionButtons =
                        layoutInflater.inflate(R.layout.item_agreement_prompt_buttons, actionButtonsView, false)
                    // A missing view fails fast, with the resource name in the message.
                    val agreeButton = actionButtons.findViewById<PrimaryButton>(R.id.agree)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + actionButtons.resources.getResourceName(R.id.agree)
                        )
                    val skipButton = actionButtons.findViewById<SecondaryButton>(R.id.skip)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + actionButtons.resources.getResourceName(R.id.skip)
                        )
                    val actionButtonsLayout = actionButtons as LinearLayout

                    buttonsLayout.agreeButton.resolve(agreeButton.context).let(agreeButton::setText)
                    agreeButton.setOnClickListener { dispatch(BookingDorteRa.Msg.OnPromptAgreed(promptState)) }

                    // When the prompt has no skip label, null is passed to setText and the button
                    // is hidden just below.
                    buttonsLayout.skipButton?.resolve(skipButton.context).let(skipButton::setText)
                    skipButton.setOnClickListener { dispatch(BookingDorteRa.Msg.OnPromptSkipped(promptState)) }

                    skipButton.visibility = if (buttonsLayout.skipButton == null) View.GONE else View.VISIBLE

                    actionButtonsView.addView(actionButtonsLayout)
                }
            }

            shownPrompts.clear()
            shownPrompts.addAll(promptIds)
            // Clearing the index forces the block below to run for the new list and to take the
            // direct path, since the old index may not point to the same prompt any more.
            currentPromptIndex = null
        }

        val currentIndex = currentPromptIndex
        // Reruns when nothing has been shown yet, when the current prompt moved, or when the
        // pending flag flipped (for example, the last prompt being approved).
        if (currentIndex == null || currentIndex != state.currentIndex || currentHasPending != state.hasPending) {
            val currentIndexLoc = currentPromptIndex
            val newIndex = state.currentIndex
            // For 3 prompts with currentIndex 1 and hasPending true, this gives approved, current,
            // unapproved. When hasPending is false, every entry is approved.
            val checkboxDrawables = state.promptStates.indices.map { stateIndex ->
                when {
                    !state.hasPending -> R.drawable.ic_prompts_approved
                    stateIndex < state.currentIndex -> R.drawable.ic_prompts_approved
                    stateIndex == state.currentIndex -> R.drawable.ic_prompts_current
                    else -> R.drawable.ic_prompts_unapproved
                }.let(Image::ResImage)
            }

            // newIndex must be a valid index into promptIds, or this throws
            // IndexOutOfBoundsException.
            val newPrompt = state.promptIds[newIndex]
            val promptTitle = when (newPrompt) {
                is AgreementPrompt.MinimumAge ->
                    Text.ResText(R.string.agreement_prompts_title_minimum_age, listOf(newPrompt.minimumAge))
                is AgreementPrompt.CancellationPolicy ->
                    Text.ResText(R.string.agreement_prompts_title_cancellation_policy)
                is AgreementPrompt.ConsentPhone ->
                    Text.ResText(R.string.agreement_prompts_title_keep_in_touch, listOf(newPrompt.shop.name))
                is AgreementPrompt.ConsentEmail ->
                    Text.ResText(R.string.agreement_prompts_title_keep_in_touch, listOf(newPrompt.shop.name))
            }

            val binding = binding
            val promptTitleString = promptTitle.resolve(binding.getRootContext())

            val rightHandFrame = binding.agreements

            // The previous index is checked against the frame's child count, so a stale or reset
            // index never reaches getChildAt in slideChildIn.
            if (currentIndexLoc == null || currentIndexLoc < 0 || currentIndexLoc >= rightHandFrame.childCount) {
                // no valid previous prompt to animate from, so show the new one directly
                animationJob?.cancel()

                binding.title.text = promptTitleString
                // Only the current prompt stays visible and opaque, and the rest are GONE with
                // alpha 0, which is the state slideChildIn starts from later.
                rightHandFrame.children.forEachIndexed { transitionIndex, view ->
                    val visible = transitionIndex == newIndex
                    view.visibility = if (visible) View.VISIBLE else View.GONE
                    view.alpha = if (visible) 1f else 0f
                }

                // checkboxDrawables is indexed by row, so promptStates must have at least one
                // entry per checkbox row.
                binding.checkboxes.let { frameLayout ->
                    (0 until frameLayout.childCount).forEach { stateIndex ->
                        val view = frameLayout.getChildAt(stateIndex)
                        val checkListBinding = DualImageBinding.bind(view)
                        checkListBinding.firstImageView.visibility = View.VISIBLE
                        checkListBinding.firstImageView.setImageDrawable(
                            checkboxDrawables[stateIndex].resolve(
                                checkListBinding.getRootContext()
                            )
                        )
                        checkListBinding.secondImageView.visibility = View.GONE
                    }
                }

                binding.actionButtons.children.forEachIndexed { transitionIndex, view ->
                    val visible = transitionIndex == newIndex
                    view.visibility = if (visible) View.VISIBLE else View.GONE
                    view.alpha = if (visible) 1f else 0f
                }

                dispatch(BookingDorteRa.Msg.Dismiss)
            } else {
                // The previous job is captured before it is replaced, so the new coroutine can
                // cancel it and wait for it to finish before touching the same views.
                val oldJob = animationJob
                // Launched in the view lifecycle scope, so the transition stops when the
                // fragment's view is destroyed.
                animationJob = viewLifecycleOwner.lifecycleScope.launch {
                    oldJob?.cancelAndJoin()
                    binding.title.text = promptTitleString
                    binding.checkboxes.children.forEachIndexed { stateIndex, view ->
                        val checkListBinding = DualImageBinding.bind(view)
                        checkListBinding.firstImageView.setImageDrawable(
                            checkboxDrawables[stateIndex].resolve(checkListBinding.getRootContext())
                        )
                    }
                    // The prompt body and its button row slide as two sibling coroutines, so they
                    // move at the same time, and the parent job finishes only when both are done.
                    launch { slideChildIn(this, binding.agreements, currentIndexLoc, newIndex) }
                    launch { slideChildIn(this, binding.actionButtons, currentIndexLoc, newIndex) }
                }

                dispatch(BookingDorteRa.Msg.Dismiss)
            }

            // Saved after either branch so the next render compares against what is now on screen.
            currentPromptIndex = state.currentIndex
            currentHasPending = state.hasPending
        }

        if (state.collapseDialog) {
            // The callback is in place before dismiss(): a sheet that hides at once calls it right away.
            val callback = DismissAgreementCallback(this)
            onDismiss = callback
            dismiss()
        }
    }

    private suspend fun slideChildIn(scope: CoroutineScope, parent: FrameLayout, from: Int, to: Int) {
        // Equal indices mean nothing moves, so the views are left as they are.
        if (from == to) return

        // The outgoing child slides one parent width opposite to the direction of travel and fades
        // to 0. With width 1080, going from 0 to 1 sends child 0 to -1080.
        val animation = scope.launch {
            animateTransition(
                this, parent.getChildAt(from),
                -Math.copySign(parent.width.toFloat(), (to - from).toFloat()), 0f
            )
        }
        val mappedChild = parent.getChildAt(to)
        val sign = Math.copySign(parent.width.toFloat(), (to - from).toFloat())
        // In the same example, child 1 starts at +1080 and slides to 0 while it fades to 1.
        mappedChild.translationX = sign // position the next child out of bounds, so that it can swipe in
        val translation = scope.launch { animateTransition(this, mappedChild, 0f, 1f) }

        // Returns only after both children have settled, so cancelAndJoin on the owning job waits
        // for the whole transition.
        animation.join()
        translation.join()
    }

    private suspend fun animateTransition(
        scope: CoroutineScope, mappedChild: View, translationX: Float, alpha: Float
    ) {
        // Slide and fade run together, and the method returns when the longer of the two, the 200
        // ms slide, ends.
        val translation = scope.launch { animateTranslationX(mappedChild, translationX) }
        val animation = scope.launch { animateAlpha(mappedChild, alpha) }
        translation.join()
        animation.join()
    }

    /**
     * The parameter named delay is the animation's duration (100 ms by default), while startDelay
     * holds back its start. The fade therefore ends well before the 200 ms slide.
     */
    private suspend fun animateAlpha(child: View, alpha: Float, delay: Long = 100, startDelay: Long = 0) =
        ObjectAnimator.ofFloat(child, "alpha", alpha).apply {
            duration = delay
            setStartDelay(startDelay)
            addListener(ChildVisibilityListener(child))
            start()
            // The animator is built, started and awaited inside apply, and it is returned as the
            // result.
            awaitAnimator()
        }

    /**
     * The value passed as alpha is the translationX target, not an opacity. It is also handed to
     * FadeEndListener together with the child.
     */
    private suspend fun animateTranslationX(child: View, alpha: Float, duration: Long = 200) =
        ObjectAnimator.ofFloat(child, "translationX", alpha).apply {
            setDuration(duration)
            addListener(FadeEndListener(alpha, child))
            start()
            awaitAnimator()
        }
}
