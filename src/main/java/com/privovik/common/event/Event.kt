package com.privovik.common.event

import android.os.Parcel
import android.os.Parcelable

/**
 * A one-shot value kept in a screen's state: the first reader gets the content, later readers null.
 */
class Event<out T>(private val content: T) : Parcelable {

    private var handled = false

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }

    fun consume(): T? = getContentIfNotHandled()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(content)
        parcel.writeInt(if (handled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Event<Any?>> {
        override fun createFromParcel(parcel: Parcel): Event<Any?> =
            Event(parcel.readValue(Event::class.java.classLoader)).also { it.handled = parcel.readInt() == 1 }

        override fun newArray(size: Int): Array<Event<Any?>?> = arrayOfNulls(size)
    }
}
