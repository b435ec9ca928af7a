package app.zentarex

import com.privovik.squire.screens.booking_flow_v3.confirm.processing.ZentaRex
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.ZentaRexFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Fade and slide run concurrently; Finished is dispatched only after both complete.
 */
suspend fun CoroutineScope.render(
    fragment: ZentaRexFragment
) {
    val screenRootAlphaOut = launch {
        fragment.fadeOut()
    }

    val contentLayoutOut = async {
        fragment.slideOut()
    }

    screenRootAlphaOut.join()
    contentLayoutOut.await()

    fragment.dispatch(ZentaRex.ProcessingEvent.Finished)
}
