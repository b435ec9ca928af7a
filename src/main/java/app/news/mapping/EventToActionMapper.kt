package app.news.mapping

import app.password.ActivationAction
import app.password2.PasswordStore

/** The parent's (de)activation of the edit-password step, handed to its store as a wish. */
object EventToActionMapper : (ActivationAction) -> PasswordStore.Wish? {
    override fun invoke(action: ActivationAction): PasswordStore.Wish? = when (action) {
        is ActivationAction.Activate -> PasswordStore.Wish.Activate(action.activate)
    }
}
