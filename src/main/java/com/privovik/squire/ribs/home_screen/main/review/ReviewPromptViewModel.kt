package com.privovik.squire.ribs.home_screen.main.review

import javax.inject.Inject
import mvu.Upd
import review.CloseScreenEffects
import review.LoveItReviewEffects
import review.NeedsWorkEmailEffects
import review.TrackAnalyticsEvent
import updates.effects
import app.viewmodel.StateViewModel

/**
 * Starts with a default state and no pending effects. Neither message changes the state; each only
 * emits effects.
 */
class ReviewPromptViewModel @Inject constructor(
    deps: ReviewPrompt.Deps
) : StateViewModel<ReviewPrompt.State, ReviewPrompt.Msg, ReviewPrompt.Deps>(
    Upd(ReviewPrompt.State(), emptySet()),
    { action, state ->
        when (action) {

            is ReviewPrompt.Msg.ReviewPromptReady -> effects(
                state,
                setOf(
                    TrackAnalyticsEvent(InAppReviewAnalytics.ReviewFeedback.LOVE_IT),
                    CloseScreenEffects,
                    LoveItReviewEffects,
                )
            )

            is ReviewPrompt.Msg.ReviewPromptDismissed -> effects(
                state,
                setOf(
                    TrackAnalyticsEvent(InAppReviewAnalytics.ReviewFeedback.NEEDS_WORK),
                    NeedsWorkEmailEffects,
                    CloseScreenEffects,
                )
            )
        }
    }, deps
)
