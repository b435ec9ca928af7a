package com.privovik.splash

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The arguments bundle sent to the Splash module.
 */
sealed class SplashArgs : Parcelable {
    /**
     * The content is named either by its fragment's simple name or by a container id.
     */
    @Parcelize
    data class ContentByFragmentName(val simpleName: String) : SplashArgs()

    @Parcelize
    data class ContentByContainerId(val containerId: Int) : SplashArgs()
}
