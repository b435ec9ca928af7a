/*
 * Builds the permissions request node. Params carry the PermissionType across parcels by its enum
 * name. build creates a presenter from the dependency's inputs, outputs, requester, activity
 * starter and preferences. It also creates a router whose transitions go to the factory's params
 * provider, and it returns a PermissionsRequestView that holds the view, router and presenter.
 */
package com.privovik.squire.ribs.utility.permissions_request

import android.os.Parcel
import android.os.Parcelable
import com.badoo.ribs.core.modality.BuildParams
import com.badoo.ribs.builder.Builder
import com.badoo.ribs.core.Node
import com.badoo.ribs.core.Rib
import app.permissions.PermissionType
import app.permissions.PermissionsDependencies
import app.permissions.PermissionsPresenter
import app.permissions.PermissionsRequestFactory
import app.permissions.PermissionsRequestView

class PermissionsRequestBuilder(
    val dependency: PermissionsDependencies
) : Builder<PermissionsRequestBuilder.Params, Rib>(object : Rib {}) {

    // Only the permission type is stored, written as its enum name and read back with valueOf. A
    // name with no matching constant throws on restore, and a null string fails at the !!.
    data class Params(val permissionType: PermissionType) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(permissionType.name)
        }

        companion object {

            @JvmField
            val CREATOR = ParamsCreator()

            class ParamsCreator : Parcelable.Creator<Params> {

                override fun createFromParcel(parcel: Parcel): Params {
                    val permissionType = PermissionType.valueOf(parcel.readString()!!)
                    return Params(
                        permissionType = permissionType
                    )
                }

                // Returns a typed array of nulls of the requested size, which the Creator contract
                // needs for array unparcelling.
                override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
            }
        }

    }

    override fun build(buildParams: BuildParams<Params>): Node<*> {
        // One factory instance provides both the router's config relay (paramsProvider) and the
        // view factory, which is built with a null argument.
        val factory = PermissionsRequestFactory()
        val presenter = PermissionsPresenter(
            buildParams = buildParams,
            input = dependency.permissionsInput,
            output = dependency.interactorEvents,
            permissionRequester = dependency.permissionRequester,
            activityStarter = dependency.activityStarter,
            sharedPreferences = dependency.sharedPreferences
        )
        val router = PermissionsRequestRouter(
            buildParams = buildParams,
            configRelay = factory.paramsProvider
        )
        return PermissionsRequestView(
            buildParams,
            factory.viewFactory(null),
            router,
            presenter
        )
    }

}
