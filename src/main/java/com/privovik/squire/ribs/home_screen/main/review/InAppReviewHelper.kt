/*
 * Decides, once a booking flow ends, whether to open a review prompt screen or to request the
 * platform review directly. Callers feed BookingFlowState through updateState. Nothing happens
 * until the state is completed and holds both the new appointment and the list, and after the
 * decision the state resets. Signed-out users get neither kind of prompt.
 */
package com.privovik.squire.ribs.home_screen.main.review

import activitytracking.ActivityTracker
import com.privovik.entities.Appointment
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.auth.AuthorizationFeature.State.FeatureState
import com.privovik.squire.utils.mvu.FlowNavigation
import javax.inject.Inject
import kotlin.math.max
import app.navigation2.AppRouter
import remoteconfig.ConfigProvider
import review.RequestReviewAction
import review.ReviewStateStore
import app.screens.ScreenFactory
import app.screens.ScreenSpec
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

class InAppReviewHelper @Inject constructor(
    @JvmField val currentActivityWatcher: ActivityTracker,
    val authFeature: AuthorizationFeature,
    val reviewManager: com.google.android.play.core.review.ReviewManager,
    val configProvider: ConfigProvider,
    @FlowNavigation val router: AppRouter,
    val inAppReviewAnalytics: InAppReviewAnalytics,
    @JvmField val inAppReviewStore: ReviewStateStore,
) {

    /**
     * updateState replaces this whole value, so a caller adding one piece must copy the current
     * state.
     */
    var bookingFlowState = BookingFlowState()

    data class BookingFlowState(
        val newAppointment: Appointment? = null,
        val bookingFlowCompleted: Boolean = false,
        val newAppointmentsList: List<Appointment>? = null
    ) {
        // Counts earlier paid Android bookings and leaves out the new appointment by id. It
        // returns null until all three fields are set. For example, two paid Android bookings
        // besides the new one give 2.
        fun countPaidAndroidBookings(): Int? {
            val newAppointment = newAppointment ?: return null
            val appointments = newAppointmentsList ?: return null
            if (!bookingFlowCompleted) {
                return null
            }
            return if(appointments.isNullOrEmpty()) {
                0
            } else appointments.count {
                it.id != newAppointment.id && it.isBookedOnAndroid && it.state.id == "paid"
            }
        }
    }

    fun updateState(stateNext: BookingFlowState) {
        bookingFlowState = stateNext
        if (bookingFlowState.bookingFlowCompleted
            && bookingFlowState.newAppointmentsList != null
            && bookingFlowState.newAppointment != null
        ) {
            val shouldShowInterstitialPrompt =
                if (authFeature.state.featureState !is FeatureState.SignedOutState && !inAppReviewStore.canRequest()) {
                    val countPaid = bookingFlowState.countPaidAndroidBookings() ?: 0
                    val inAppReviewCount = inAppReviewStore.getCount()
                    val previousBookingsCountFirstInterstitial =
                        configProvider.getLong("InAppReviewPreviousBookingsCountForInterstitial")
                    // The first prompt needs at least the threshold, so 3 paid bookings against a
                    // threshold of 3 qualify. Later prompts count from the stored count: with 3
                    // stored and a threshold of 3, it takes 7.
                    if (inAppReviewCount == null) {
                        countPaid >= previousBookingsCountFirstInterstitial
                    } else {
                        (countPaid - inAppReviewCount) > previousBookingsCountFirstInterstitial
                    }
                } else {
                    false
                }
            if (shouldShowInterstitialPrompt) {
                // Stores the paid count at this prompt, so the next one is measured from it.
                inAppReviewStore.setCount(bookingFlowState.countPaidAndroidBookings()!!)
                router.forward(ScreenSpec(ReviewPromptFragment::class.java.simpleName, object : ScreenFactory<FragmentFactory, Fragment> {
                    override fun create(argument: FragmentFactory): Fragment = ReviewPromptFragment()
                }), false)
            } else {
                val shouldRequestDirectFlow =
                    if (authFeature.state.featureState !is FeatureState.SignedOutState && inAppReviewStore.canRequest()) {
                        val countPaid = bookingFlowState.countPaidAndroidBookings() ?: 0
                        val inAppReviewCount = inAppReviewStore.getCount() ?: 0
                        // The request fires every Nth paid booking after the stored count, with N
                        // clamped to at least 1 before the modulo. A threshold of 2, 4 stored and
                        // 8 paid gives 0, so it fires, and a threshold of 0 fires every time. This
                        // branch leaves the stored count unchanged.
                        val previousBookingsCountDirectFlow =
                            configProvider.getLong("InAppReviewPreviousBookingsCountForDirectFlow")
                        (countPaid - inAppReviewCount) % (max(
                            previousBookingsCountDirectFlow,
                            1L
                        ) ) == 0L
                    } else {
                        false
                    }
                if (shouldRequestDirectFlow) {
                    // request the in-app review directly
                    ActivityTracker.withActivity(currentActivityWatcher, RequestReviewAction(this))
                }
            }
            // reset the status
            updateState(BookingFlowState())
        }
    }

    /** Once the booking flow is closed, its completed state decides whether to ask for a review. */
    fun showReviewIfNeeded() {
        // Keeps the appointment pieces already supplied, so the decision runs only if both were
        // set earlier.
        updateState(bookingFlowState.copy(bookingFlowCompleted = true))
    }
}
