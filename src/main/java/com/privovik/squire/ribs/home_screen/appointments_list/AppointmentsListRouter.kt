/*
 * Defines a RIBs router whose only configuration is one shared Default content object, and
 * resolves every configuration to an empty resolution, so it attaches no child nodes. Default is
 * parcelable: writeToParcel writes a single int marker, and CREATOR reads it back and returns the
 * shared instance, so restoring state never creates a second Default.
 */
package com.privovik.squire.ribs.home_screen.appointments_list

import android.os.Parcel
import android.os.Parcelable
import com.badoo.ribs.routing.transition.handler.TransitionHandler
import com.badoo.ribs.routing.router.Router
import com.badoo.ribs.core.modality.BuildParams
import com.badoo.ribs.routing.resolution.Resolution

class AppointmentsListRouter(
    buildParams: BuildParams<*>,
    configRelay: TransitionHandler<Configuration>? = null
) : Router<AppointmentsListRouter.Configuration>(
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
                    out.writeInt(1)
                }

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<Default> {

                        override fun createFromParcel(parcel: Parcel): Default? {
                            // The marker int is read only to consume what writeToParcel wrote, and
                            // the shared instance is always returned, so identity checks against
                            // instance still hold after a restore.
                            parcel.readInt()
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

    override fun resolve(configuration: Configuration): Resolution {
        return com.badoo.ribs.routing.resolution.EmptyResolution()
    }
}
