/*
 * Holds a parcelable map from configuration keys to their unresolved contexts, so the
 * configuration pool can be written out and restored in that unresolved form.
 */
package com.badoo.ribs.core.routing.configuration.feature

import android.os.Parcelable
import com.badoo.ribs.core.routing.configuration.ConfigurationContext
import com.badoo.ribs.core.routing.configuration.ConfigurationKey
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SavedState<C : Parcelable> constructor(
    val pool: Map<ConfigurationKey<C>, ConfigurationContext.Unresolved<C>>
) : Parcelable
