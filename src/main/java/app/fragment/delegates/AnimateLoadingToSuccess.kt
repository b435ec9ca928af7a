/*
 * Hides the loading indicator and shows the success icon concurrently, on one widget fetched per
 * call.
 */
package app.fragment.delegates

import com.privovik.squireui.indicators.SquireLoadingWithSuccessWidget
import indicators.loading.hideLoading
import indicators.loading.showSuccessIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class AnimateLoadingToSuccess(
  private val widgetProvider: () -> SquireLoadingWithSuccessWidget,
  private val scope: CoroutineScope
) {
  suspend operator fun invoke() {
    val widget = widgetProvider()
    // Returns once both finish; a failure in either is rethrown here.
    awaitAll(
        scope.async { widget.hideLoading() },
        scope.async { widget.showSuccessIcon() },
    )
  }
}
