/*
 * Turns the review prompt's two actions into sets of effects and never changes state. It starts
 * from a fresh Placeholder with no pending effects.
 */
package com.privovik.squire.ribs.home_screen.main.review

import javax.inject.Inject
import com.privovik.mvu.v2.Upd
import review.CloseScreenEffects
import review.LoveItReviewEffects
import review.NeedsWorkEmailEffects
import review.TrackAnalyticsEvent
import app.mvu.withEffects as effects
import app.viewmodel.StateViewModel

/**
 * Each branch returns the same state with three effects: an analytics event tagged LOVE_IT or
 * NEEDS_WORK, a screen close, and either the love-it review or the needs-work email. The when
 * covers both actions, so a new action needs its own branch.
 */
class ReviewPromptViewModel @Inject constructor(
    deps: ReviewPrompt.Deps
) : StateViewModel<ReviewPrompt.Placeholder, ReviewPrompt.ReviewPromptState, ReviewPrompt.Deps>(
    Upd(ReviewPrompt.Placeholder(), emptySet()),
    { action: ReviewPrompt.ReviewPromptState, state: ReviewPrompt.Placeholder ->
        when (action) {

            is ReviewPrompt.ReviewPromptState.ReviewPromptReady -> effects(
                state,
                setOf(
                    TrackAnalyticsEvent(InAppReviewAnalytics.ReviewFeedback.LOVE_IT),
                    CloseScreenEffects.INSTANCE,
                    LoveItReviewEffects.INSTANCE,
                )
            )

            is ReviewPrompt.ReviewPromptState.ReviewPromptDismissed -> effects(
                state,
                setOf(
                    TrackAnalyticsEvent(InAppReviewAnalytics.ReviewFeedback.NEEDS_WORK),
                    NeedsWorkEmailEffects.INSTANCE,
                    CloseScreenEffects.INSTANCE,
                )
            )
        }
    }, deps
)
