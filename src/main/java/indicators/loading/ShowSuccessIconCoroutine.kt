/*
 * Shows the loading widget's success icon through animateVisibility; callable only from a
 * coroutine.
 */
package indicators.loading

import com.privovik.squireui.indicators.SquireLoadingWithSuccessWidget

internal suspend fun SquireLoadingWithSuccessWidget.showSuccessIcon() {
    animateVisibility(binding.successIcon, true)
}
