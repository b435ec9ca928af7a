/*
 * Maps the profile screen's routing configurations to child nodes. Routing starts at
 * Content.Default, which attaches no child, and no permanent configurations are passed
 * (emptyList). Every other configuration resolves to a child built when it is routed to, mostly by
 * an injected builder. Permissions is built by RequestStoragePermissionLambda, which receives this
 * router. Configurations are Parcelable, so routing state can be saved and restored.
 */
package com.privovik.squire.ribs.profile_flow.profile

import android.os.Parcelable
import profile.choosepicture.ChoosePictureBuilder
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestBuilder
import app.dratevik.DrateVikRibBuilder
import app.profile.edit.EditProfileBuilder
import kotlinx.parcelize.Parcelize

/**
 * The phone, email and password builders share the type EditProfileBuilder, so only their
 * constructor position decides which screen each builds. Swapping those arguments swaps the
 * screens without a compile error. initialConfiguration is a nullable TransitionHandler that is
 * passed through to the base Router.
 */
class ProfileRouter(
    buildParams: com.badoo.ribs.core.modality.BuildParams<*>,
    private val choosePictureBuilder: ChoosePictureBuilder,
    @JvmField val permissionsRequestBuilder: PermissionsRequestBuilder,
    private val editPhoneBuilder: EditProfileBuilder,
    private val editEmailBuilder: EditProfileBuilder,
    private val drateVikBuilder: DrateVikRibBuilder,
    private val editPasswordBuilder: EditProfileBuilder,
    initialConfiguration: com.badoo.ribs.routing.transition.handler.TransitionHandler<Configuration>? = null
) : com.badoo.ribs.routing.router.Router<ProfileRouter.Configuration>(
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

        /**
         * ChoosePhoto and EditPassword are grouped apart from Content, but resolve treats both
         * groups the same way and builds a child for each.
         */
        sealed class Overlay : Configuration() {

            @Parcelize
            object ChoosePhoto : Overlay()

            @Parcelize
            object EditPassword : Overlay()

        }

    }

    /**
     * Each ChildResolution lambda runs with the build context the router supplies. Default returns
     * EmptyResolution, so routing back to it leaves no child attached.
     */
    override fun resolve(configuration: Configuration): com.badoo.ribs.routing.resolution.Resolution {
        return when (configuration) {
            is Configuration.Content.Default -> com.badoo.ribs.routing.resolution.EmptyResolution()
            is Configuration.Content.Permissions -> com.badoo.ribs.routing.resolution.ChildResolution { app.profile.RequestStoragePermissionLambda(this).invoke(it) as com.badoo.ribs.core.Node<*> }
            is Configuration.Content.EditPhone -> com.badoo.ribs.routing.resolution.ChildResolution { editPhoneBuilder.build(it) }
            is Configuration.Content.EditEmail -> com.badoo.ribs.routing.resolution.ChildResolution { editEmailBuilder.build(it) }
            is Configuration.Content.DrateVik -> com.badoo.ribs.routing.resolution.ChildResolution { drateVikBuilder.build(it) }
            is Configuration.Overlay.ChoosePhoto -> com.badoo.ribs.routing.resolution.ChildResolution { choosePictureBuilder.build(it) }
            is Configuration.Overlay.EditPassword -> com.badoo.ribs.routing.resolution.ChildResolution { editPasswordBuilder.build(it) }
        }
    }

}
