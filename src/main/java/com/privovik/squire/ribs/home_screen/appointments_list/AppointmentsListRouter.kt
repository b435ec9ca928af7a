package com.privovik.squire.ribs.home_screen.appointments_list

import android.os.Parcel
import android.os.Parcelable
import app.transition.d_2
import u9.h_2
import v9.b_2
import w9.c_2

internal class AppointmentsListRouter(
    buildParams: b_2,
    configRelay: d_2<Configuration>? = null
) : h_2<Configuration>(
    buildParams,
    Configuration.Content.Default.instance,
    emptyList(),
    configRelay
) {
    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            class Default : Content() {

                override fun describeContents(): Int = 0

                override fun writeToParcel(out: Parcel, flags: Int) {
                    // Placeholder value so the parcel is never empty. createFromParcel reads it
                    // back to keep the parcel position aligned.
                    out.writeInt(1)
                }

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<Default> {

                        override fun createFromParcel(parcel: Parcel): Default? {
                            parcel.readInt()
                            // Restoring always yields the shared instance, so a restored
                            // configuration is the same object as the initial one.
                            return instance
                        }

                        override fun newArray(size: Int): Array<Default?> {
                            return arrayOfNulls(size)
                        }
                    }
                    val instance = Default()
                }
            }
        }
    }

    override fun a(configuration: Configuration): c_2 {
        return w9.b_2()
    }
}
