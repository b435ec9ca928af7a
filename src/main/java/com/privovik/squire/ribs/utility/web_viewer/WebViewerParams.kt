/*
 * A parcelable pair of title and url for the web viewer, written and read back in the same order.
 */
package com.privovik.squire.ribs.utility.web_viewer

import android.os.Parcel
import android.os.Parcelable

data class WebViewerParams(
    val title: String,
    val url: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order, title then url, must match the read order in createFromParcel, or the two
     * fields come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }

    companion object {

        @JvmField
        val CREATOR = WebViewerParamsCreator()

        class WebViewerParamsCreator : Parcelable.Creator<WebViewerParams> {

            override fun createFromParcel(parcel: Parcel): WebViewerParams {
                // Both fields are non-null Strings when written, so the !! only fails on a parcel
                // written some other way.
                val title = parcel.readString()!!
                val url = parcel.readString()!!
                return WebViewerParams(
                    title = title,
                    url = url
                )
            }

            override fun newArray(size: Int): Array<WebViewerParams?> = arrayOfNulls(size)
        }
    }

}
