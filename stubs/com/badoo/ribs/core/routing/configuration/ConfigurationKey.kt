// Stand-in for Badoo RIBs' com.badoo.ribs.core.routing.configuration.ConfigurationKey, written from its users in the sources.
package com.badoo.ribs.core.routing.configuration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where a configuration stands: a back stack element's content, one of its overlays, or a permanent part. */
sealed class ConfigurationKey<C : Parcelable> : Parcelable {
    @Parcelize
    data class Content<C : Parcelable>(val index: Int) : ConfigurationKey<C>()

    @Parcelize
    data class Overlay<C : Parcelable>(val index: Int, val overlayIndex: Int) : ConfigurationKey<C>()

    @Parcelize
    data class Permanent<C : Parcelable>(val index: Int) : ConfigurationKey<C>()
}
