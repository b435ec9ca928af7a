/*
 * Defines the contract a required-information screen must meet: it emits feature wishes, accepts
 * view models and is built by a view factory.
 */
package app.requiredinfo

import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature

interface RequiredInformationView : com.badoo.ribs.core.view.RibView, io.reactivex.ObservableSource<RequiredInformationFeature.Wish>, io.reactivex.functions.Consumer<RequiredInformationView.ViewModel> {
    /**
     * The defaults describe an empty form with all fields editable, no errors and the continue
     * button disabled.
     */
    data class ViewModel(
        val firstName: String = "",
        val firstNameEnabled: Boolean = true,
        val lastName: String = "",
        val lastNameEnabled: Boolean = true,
        val phone: String = "",
        val phoneEnabled: Boolean = true,
        val phoneError: Boolean = false,
        val email: String = "",
        val emailEnabled: Boolean = true,
        val emailError: Boolean = false,
        val continueButtonEnabled: Boolean = false
    )

    interface ViewFactory : com.badoo.ribs.core.view.ViewFactory<Nothing?, RequiredInformationView>
}
