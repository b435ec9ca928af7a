package com.privovik.squire.ribs.profile_flow.profile

import android.os.Parcelable
import profile.choosepicture.ChoosePictureBuilder
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestBuilder
import app.dratevik.DrateVikRibBuilder
import app.profile.edit.EditProfileBuilder
import kotlinx.parcelize.Parcelize

/**
 * The phone, email and password builders share the type EditProfileBuilder, so swapped constructor
 * arguments still compile but open the wrong screen.
 */
class ProfileRouter(
    buildParams: v9.b_2,
    private val choosePictureBuilder: ChoosePictureBuilder,
    private val permissionsRequestBuilder: PermissionsRequestBuilder,
    private val editPhoneBuilder: EditProfileBuilder,
    private val editEmailBuilder: EditProfileBuilder,
    private val drateVikBuilder: DrateVikRibBuilder,
    private val editPasswordBuilder: EditProfileBuilder,
    initialConfiguration: fa.d_2<Configuration>? = null
) : u9.h_2<ProfileRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    initialConfiguration
) {

    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {

            @Parcelize
            object Default : Content()

            @Parcelize
            object Permissions : Content()

            @Parcelize
            object EditPhone : Content()

            @Parcelize
            object EditEmail : Content()

            @Parcelize
            object DrateVik : Content()

        }

        sealed class Overlay : Configuration() {

            @Parcelize
            object ChoosePhoto : Overlay()

            @Parcelize
            object EditPassword : Overlay()

        }

    }

    /**
     * The when is used as an expression over sealed classes, so a configuration added without a
     * branch fails to compile.
     */
    override fun a(configuration: Configuration): w9.c_2 {
        return when (configuration) {
            is Configuration.Content.Default -> w9.b_2()
            is Configuration.Content.Permissions -> w9.a_2 { permissionsRequestBuilder.build(it) }
            is Configuration.Content.EditPhone -> w9.a_2 { editPhoneBuilder.build(it) }
            is Configuration.Content.EditEmail -> w9.a_2 { editEmailBuilder.build(it) }
            is Configuration.Content.DrateVik -> w9.a_2 { drateVikBuilder.build(it) }
            is Configuration.Overlay.ChoosePhoto -> w9.a_2 { choosePictureBuilder.build(it) }
            is Configuration.Overlay.EditPassword -> w9.a_2 { editPasswordBuilder.build(it) }
        }
    }

}
