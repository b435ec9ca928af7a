/*
 * Reads gallery images through a ContentResolver by running GalleryQueryCallable with this
 * repository and a limit. The result is cast to a list of Image records, each holding a path,
 * content URI, name, date added, size and type.
 */
package com.privovik.squire.ribs.profile_flow.choose_picture

import android.content.ContentResolver
import android.net.Uri
import javax.inject.Inject

class GalleryRepository @Inject constructor(@JvmField val contentResolver: ContentResolver) {

    /** The newest gallery images, at most [limit]. */
    @Suppress("UNCHECKED_CAST")
    fun getImages(limit: Int = 60): List<Image> = profile.choosepicture.GalleryQueryCallable(this, limit).call() as List<Image>

    data class Image(
        val path: String,
        val contentUri: Uri,
        val name: String,
        val dateAdded: Int,
        val size: Int,
        val type: String,
    )
}
