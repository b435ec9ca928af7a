package app.news.mapping

import app.password.PasswordAction
import app.password2.PasswordStore

/** The edit-password store's news, told to the parent: each typed password goes out as PasswordUpdated. */
object NewsToEventMapper : (PasswordStore.Output) -> PasswordAction? {
    override fun invoke(news: PasswordStore.Output): PasswordAction? = when (news) {
        is PasswordStore.Output.PasswordUpdated -> PasswordAction.PasswordUpdated(news.password)
    }
}
