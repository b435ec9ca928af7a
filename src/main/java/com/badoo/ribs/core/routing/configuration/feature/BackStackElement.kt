/*
 * Holds one back-stack entry: a configuration plus any overlay configurations, defaulting to none,
 * parcelable for saving.
 */
package com.badoo.ribs.core.routing.configuration.feature

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BackStackElement<C : Parcelable> constructor(
    val configuration: C,
    val overlays: List<C> = listOf()
) : Parcelable
