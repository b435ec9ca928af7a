/*
 * Event type with one case, Empty, which carries no data.
 */
package app.webview

sealed class WebViewEvent {
    object Empty: WebViewEvent()
}
