/*
 * Groups the review prompt's types under one object: its ready and dismissed states, an empty
 * Placeholder class, and Deps. Deps is an injectable bundle of the customer repository, analytics,
 * review helper, flow router and email creator, and @JvmField exposes most of these as plain Java
 * fields.
 */
package com.privovik.squire.ribs.home_screen.main.review

import com.privovik.common.external.EmailCreator
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import com.privovik.squire.utils.mvu.FlowNavigation
import javax.inject.Inject
import app.navigation2.AppRouter

object ReviewPrompt {

    sealed class ReviewPromptState {
        object ReviewPromptReady : ReviewPromptState()
        object ReviewPromptDismissed : ReviewPromptState()
    }

    class Placeholder


    class Deps @Inject constructor(
        @JvmField val currentCustomerRepository: CurrentCustomerV3Repository,
        val inAppReviewAnalytics: InAppReviewAnalytics,
        @JvmField val inAppReviewHelper: InAppReviewHelper,
        @FlowNavigation @JvmField val router: AppRouter,
        @JvmField val emailCreator: EmailCreator,
    )

}
