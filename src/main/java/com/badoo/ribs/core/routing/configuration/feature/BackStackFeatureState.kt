/*
 * Wraps the parcelable back stack as a list of elements.
 */
package com.badoo.ribs.core.routing.configuration.feature

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BackStackFeatureState<C : Parcelable> constructor(
    val backStack: List<BackStackElement<C>> = listOf()
) : Parcelable {
    /**
     * Checks only the first element of the back stack; an empty stack yields false.
     */
    val hasOverlays: Boolean
        get() = backStack.firstOrNull()?.overlays?.isNotEmpty() ?: false
}
