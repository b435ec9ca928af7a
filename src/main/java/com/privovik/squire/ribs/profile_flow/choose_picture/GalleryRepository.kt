package com.privovik.squire.ribs.profile_flow.choose_picture

import android.content.ContentResolver
import android.net.Uri
import javax.inject.Inject

class GalleryRepository @Inject constructor(private val contentResolver: ContentResolver) {

    /**
     * As a data class, two images are equal only when all six fields match.
     */
    data class Image(
        val path: String,
        val contentUri: Uri,
        val name: String,
        val dateAdded: Int,
        val size: Int,
        val type: String,
    )
}
