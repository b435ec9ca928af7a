/*
 * Holds the view factory and falls back to WebViewScreen.VoidMapper when none is passed in.
 */
package app.webview

import app.webview.WebViewContract.WebViewListener

class WebViewModule @JvmOverloads constructor(
    @JvmField val viewFactory: WebViewListener = WebViewScreen.VoidMapper()
)
