package app.webview

import io.reactivex.Observable
import ha.Dismissible
import ha.DismissibleListener
import io.reactivex.functions.Consumer

/**
 * One object both renders each ViewModel it accepts and emits WebViewAction events such as
 * Dismiss.
 */
interface WebViewContract : Dismissible, Observable<WebViewAction>, Consumer<ViewModel> {
    data class ViewModel(val title: String, val url: String)

    sealed class WebViewAction {
        object Dismiss : WebViewAction()
    }

    interface WebViewListener : DismissibleListener
}
