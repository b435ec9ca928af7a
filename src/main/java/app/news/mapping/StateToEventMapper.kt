package app.news.mapping

import app.password.EditPasswordViewModel
import app.password2.PasswordStore

/** The edit-password store's state, as the view renders it. */
object StateToEventMapper : (PasswordStore.State) -> EditPasswordViewModel.ViewModelState? {
    override fun invoke(state: PasswordStore.State): EditPasswordViewModel.ViewModelState? =
        EditPasswordViewModel.ViewModelState(state.isActive, state.password)
}
