/*
 * Hides the loading widget's progress bar through animateVisibility; callable only from a
 * coroutine.
 */
package indicators.loading

import com.privovik.squireui.indicators.SquireLoadingWithSuccessWidget

internal suspend fun SquireLoadingWithSuccessWidget.hideLoading() {
    animateVisibility(binding.progressBar, false)
}
