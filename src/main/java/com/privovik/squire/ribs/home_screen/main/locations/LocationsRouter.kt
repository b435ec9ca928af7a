/*
 * RIBs router for the locations screen with two configurations. Default is the initial one and
 * resolves to no child. PermissionsRequest resolves to a child node built by a permissions
 * handler. Both configurations are singleton objects that implement Parcelable by hand: each
 * writes one int and, when read, returns the same object, so restored routing state keeps object
 * identity.
 */
package com.privovik.squire.ribs.home_screen.main.locations

import android.os.Parcel
import android.os.Parcelable
import com.badoo.ribs.core.modality.BuildParams
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestBuilder
import com.badoo.ribs.routing.resolution.ChildResolution
import com.badoo.ribs.routing.resolution.EmptyResolution
import com.badoo.ribs.routing.resolution.Resolution
import com.badoo.ribs.routing.router.Router
import app.transition.ConfigRelay

class LocationsRouter(
    buildParams: BuildParams<*>,
    @JvmField val locationPermissionsBuilder: PermissionsRequestBuilder,
    startRelay: ConfigRelay<Configuration>? = null
) : Router<LocationsRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    startRelay
) {

    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {

            object Default : Content() {

                /**
                 * The parcel holds no file descriptors.
                 */
                override fun describeContents() = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    // This int is read and dropped in createFromParcel; the write and the read
                    // must stay paired to keep the parcel position aligned.
                    dest.writeInt(1)
                }

                @Suppress("UNUSED")
                @JvmField
                val CREATOR: Parcelable.Creator<Default> = object : Parcelable.Creator<Default> {

                    override fun createFromParcel(source: Parcel): Default {
                        source.readInt()
                        return Default
                    }

                    // Arrays are created empty, so every slot starts as null.
                    override fun newArray(size: Int): Array<Default?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            object PermissionsRequest : Content() {

                override fun describeContents() = 0

                /**
                 * The same single-int format as Default; it is read and dropped in
                 * createFromParcel.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                @Suppress("UNUSED")
                @JvmField
                val CREATOR: Parcelable.Creator<PermissionsRequest> = object : Parcelable.Creator<PermissionsRequest> {

                    override fun createFromParcel(source: Parcel): PermissionsRequest {
                        source.readInt()
                        return PermissionsRequest
                    }

                    override fun newArray(size: Int): Array<PermissionsRequest?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * The when is exhaustive over the sealed configurations, so adding a configuration requires a
     * branch here.
     */
    override fun resolve(configuration: Configuration): Resolution {
        return when (configuration) {
            is Configuration.Content.PermissionsRequest -> ChildResolution.child {
                // Passes this router to the handler and invokes it with the child's build context;
                // the result is cast to Node, and the cast throws ClassCastException if the result
                // is not a Node.
                locations.LocationsPermissionHandler(this).invoke(it) as com.badoo.ribs.core.Node<*>
            }

            is Configuration.Content.Default -> EmptyResolution()
        }
    }
}
