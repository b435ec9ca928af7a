/*
 * Contract for a web view screen: it takes a ViewModel with a title and URL, and it emits
 * WebViewAction values, of which Dismiss is the only one.
 */
package app.webview

import io.reactivex.ObservableSource
import com.badoo.ribs.core.view.RibView
import com.badoo.ribs.core.view.ViewFactory
import io.reactivex.functions.Consumer

interface WebViewContract : RibView, ObservableSource<WebViewContract.WebViewAction>, Consumer<WebViewContract.ViewModel> {
    data class ViewModel(val title: String, val url: String)

    sealed class WebViewAction {
        object Dismiss : WebViewAction()
    }

    interface WebViewListener : ViewFactory<Void?, WebViewContract>
}
