/*
 * Keeps review state in SharedPreferences under two keys. One is a boolean set by markPrompted and
 * read by canRequest, and the other is the booking count read by getCount. apply queues each
 * write, and reset removes both keys.
 */
package com.privovik.squire.ribs.home_screen.main.review

import android.content.SharedPreferences
import javax.inject.Inject
import review.ReviewStateStore

class InAppReviewSharedPrefStore @Inject constructor(private val sharedPreferences: SharedPreferences) : ReviewStateStore {

    override fun canRequest(): Boolean = sharedPreferences.getBoolean(K_INAPP_REVIEW_LOVE_IT_INTERSTITIAL_CLICKED, false)

    override fun markPrompted() {
        sharedPreferences.edit().putBoolean(K_INAPP_REVIEW_LOVE_IT_INTERSTITIAL_CLICKED, true).apply()
    }

    override fun setCount(count: Int) {
        sharedPreferences.edit().putInt(K_INAPP_REVIEW_BOOKING_COUNT, count).apply()
    }

    override fun getCount(): Int? {
        // -1 stands for a missing key, so any negative stored value also reads as null.
        val nCount = sharedPreferences.getInt(K_INAPP_REVIEW_BOOKING_COUNT, -1)
        return if (nCount < 0) null else nCount
    }

    override fun reset() {
        sharedPreferences.edit()
            .remove(K_INAPP_REVIEW_BOOKING_COUNT)
            .remove(K_INAPP_REVIEW_LOVE_IT_INTERSTITIAL_CLICKED)
            .apply()
    }

    companion object {
        private const val K_INAPP_REVIEW_LOVE_IT_INTERSTITIAL_CLICKED =
            "InAppReviewInterstitialLoveItClicked"

        private const val K_INAPP_REVIEW_BOOKING_COUNT = "InAppReviewInterstitialBookingCount"
    }
}
