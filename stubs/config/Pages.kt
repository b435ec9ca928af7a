// Stand-in for the Hood debug-panel library's pages and activity settings, written from the app's callers.
package config

/** The panel's rows, in order; load() shows them again with their current values. */
class Pages {
    val entries = mutableListOf<Any>()
    internal var onLoad: (() -> Unit)? = null

    fun add(entry: Any): Pages = apply { entries += entry }

    fun load() {
        onLoad?.invoke()
    }
}

/** The activity's settings, kept as given. */
class ActivityConfig(
    val showZoom: Boolean,
    val enableLog: Boolean,
    val showClose: Boolean,
    val autoLog: Boolean,
    val logDelayMillis: Long,
    val title: String,
    val enableShake: Boolean
)

class PagesContainer(val pages: Pages)
