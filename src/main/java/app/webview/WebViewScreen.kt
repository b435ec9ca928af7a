/*
 * Implements WebViewContract over a web viewer layout. A button click becomes a Dismiss on the
 * events relay, and each ViewModel sets the title and loads its URL. The init block sets zoom and
 * viewport options once, and the root view serves both as this view and as the parent of any
 * child.
 */
package app.webview

import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebSettings
import app.binding3.WebViewerBinding
import app.webview.WebViewContract.ViewModel
import app.webview.WebViewContract.WebViewAction
import app.webview.WebViewContract.WebViewAction.Dismiss
import app.webview.WebViewContract.WebViewListener
import com.privovik.common.utils.getRootContext
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observer
import com.badoo.ribs.core.Node

class WebViewScreen(private val binding: WebViewerBinding) : WebViewContract {

    /**
     * Subscribers of this screen read from this relay, and a PublishRelay keeps no buffer, so a
     * click made before anyone subscribes is lost.
     */
    val events = PublishRelay.create<WebViewAction>()
    val root = binding.root as ViewGroup

    init {
        binding.button.setOnClickListener { events.accept(Dismiss) }

        binding.webView.apply {
            setBackgroundColor(Color.TRANSPARENT)

            settings.apply {
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
            }

            // Follow the app's night mode in the web content
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Masking uiMode keeps only the night bits, and because undefined counts as day,
                // force-dark turns on only when night mode is plainly on.
                val isNightMode = binding.getRootContext().resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK
                when (isNightMode) {
                    Configuration.UI_MODE_NIGHT_UNDEFINED,
                    Configuration.UI_MODE_NIGHT_NO ->
                        settings.forceDark = WebSettings.FORCE_DARK_OFF
                    Configuration.UI_MODE_NIGHT_YES ->
                        settings.forceDark = WebSettings.FORCE_DARK_ON
                }
            }
        }
    }

    /**
     * Each call replaces the title and starts a new page load.
     */
    override fun accept(vm: ViewModel) {
        binding.title.text = vm.title
        binding.webView.loadUrl(vm.url)
    }

    override val androidView: ViewGroup get() = root

    override fun getParentViewForChild(child: Node<*>): ViewGroup = root

    override fun subscribe(p0: Observer<in WebViewAction>) = events.subscribe(p0)

    class VoidMapper : WebViewListener {
        // Ignores the Void argument and returns the shared WebViewerViewFactory.instance.
        override fun invoke(v: Void?) = WebViewerViewFactory.instance
    }
}
