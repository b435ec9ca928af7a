// Stand-in for Badoo RIBs' com.badoo.ribs.core.routing.configuration.ConfigurationContext, written from its users in the sources.
package com.badoo.ribs.core.routing.configuration

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ConfigurationContext<C : Parcelable> {
    abstract val configuration: C

    /** A configuration with the saved states of its nodes, not yet built again. */
    @Parcelize
    data class Unresolved<C : Parcelable>(
        override val configuration: C,
        val bundles: List<Bundle> = emptyList()
    ) : ConfigurationContext<C>(), Parcelable
}
