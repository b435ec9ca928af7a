/*
 * Shows a review prompt as a bottom sheet with three controls: a close button that dismisses it
 * directly, and two buttons that each dispatch one action to ReviewPromptViewModel. The view model
 * turns each action into effects, and the screen renders nothing from state.
 */
package com.privovik.squire.ribs.home_screen.main.review

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privovik.SquireHobokenHair.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetDialogFragment
import com.privovik.squire.databinding.FragmentReviewPromptBinding
import com.privovik.squire.utils.mvu.FlowNavigation
import app.navigation2.AppRouter
import app.viewbinding.viewBinding as fragmentViewBinding
import app.viewmodel.ScopedViewModelFactory

class ReviewPromptFragment : BottomSheetDialogFragment<ReviewPrompt.Placeholder, ReviewPrompt.ReviewPromptState, ReviewPrompt.Deps>(R.layout.fragment_review_prompt) {

    /**
     * The view model is created on first read without thread synchronization, so it must be read
     * on the main thread. It is built through ScopedViewModelFactory from scope and this fragment.
     */
    private val viewModel: ReviewPromptViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ScopedViewModelFactory(scope, this)).get(ReviewPromptViewModel::class.java)
    }

    /**
     * contentView!! (the sheet's layout, in the dialog) throws if the binding is read before onCreateView or after the view is destroyed.
     */
    private val binding: FragmentReviewPromptBinding by fragmentViewBinding { FragmentReviewPromptBinding.bind(contentView!!) }

    /**
     * The router is looked up in scope by FlowNavigation's canonical name, so it is the AppRouter
     * bound under that name.
     */
    override val router by lazy {
        scope.getInstance(AppRouter::class.java, FlowNavigation::class.java.canonicalName)
    }

    override val presenter: ReviewPromptViewModel get() = viewModel

    /**
     * Left empty because the Placeholder state holds nothing to draw.
     */
    override fun render(state: ReviewPrompt.Placeholder) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            close.setOnClickListener { dismiss() }
            // Love it leads to analytics, closing the screen and the love-it review. Needs work
            // leads to analytics, the feedback email and closing the screen.
            loveItButton.setOnClickListener { dispatch(ReviewPrompt.ReviewPromptState.ReviewPromptReady) }
            needsWorkButton.setOnClickListener { dispatch(ReviewPrompt.ReviewPromptState.ReviewPromptDismissed) }
        }
    }

    companion object
}
