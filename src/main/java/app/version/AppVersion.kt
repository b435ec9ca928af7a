package app.version

import com.privovik.resources.Text

/**
 * The installed app's version, and the flavor text the splash labels a non-store build with.
 */
interface AppVersion {
    val version: String
    fun plainText(): Text?
}
