/*
 * Defines what the set-photo view must do: emit actions as an Rx source, take view models as a
 * consumer, and act as a RIBs view built by a factory that takes no dependency.
 */
package app.signup.photo

interface SignupSetPhotoContract :
    io.reactivex.ObservableSource<SignupSetPhotoContract.SignupSetPhotoAction>,
    io.reactivex.functions.Consumer<SignupSetPhotoContract.ViewModel>,
    com.badoo.ribs.core.view.RibView {

    sealed class SignupSetPhotoAction

    data class ViewModel(
        val i: Int = 0,
    )

    interface SignupSetPhotoDependencies : com.badoo.ribs.core.view.ViewFactory<Void?, SignupSetPhotoContract>
}
