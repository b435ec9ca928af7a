/*
 * Connects the required-information feature to its parent. The view model is built with the inert
 * program and update from MvuRequiredInformation, and it uses the injected feature as its store's
 * feature. Each output of that feature is turned into an InformationUpdate and passed to the
 * parent listener. The init block registers this output observer when the view model is
 * constructed.
 */
package com.privovik.squire.ribs.auth_flow.required_information.mvu

import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature
import javax.inject.Inject
import com.badoo.mvicore.feature.Feature
import app.requiredinfo.InformationUpdate
import viewmodel.FeatureStore

class RequiredInformationViewModel @Inject constructor(deps: MvuRequiredInformation.Deps
) : FeatureStore<
    MvuRequiredInformation.State,
    MvuRequiredInformation.Msg,
    MvuRequiredInformation.Deps,
    RequiredInformationFeature.Wish,
    RequiredInformationFeature.Wish,
    RequiredInformationFeature.Effect,
    RequiredInformationFeature.State,
    RequiredInformationFeature.Output
        >(
    MvuRequiredInformation.program,
    MvuRequiredInformation::update,
    deps
) {
    override val feature: Feature<RequiredInformationFeature.Wish, RequiredInformationFeature.State> = deps.ribFeature

    init {
        observeOutput {
            // The when is an expression, so it must cover both output types. Continue copies its
            // four contact fields, and Dismissed becomes Noop.
            val update = when (it) {
                is RequiredInformationFeature.Output.Continue -> InformationUpdate.UpdatedInformation(
                    firstName = it.firstName,
                    lastName = it.lastName,
                    phone = it.phone,
                    email = it.email
                )
                RequiredInformationFeature.Output.Dismissed -> InformationUpdate.Noop
            }
            // The listener is called for every output, including a dismissal, so the parent hears
            // when the screen ends either way.
            deps.parentListener.onComplete(update)
        }
    }
}
