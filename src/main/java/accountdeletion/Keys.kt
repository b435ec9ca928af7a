package accountdeletion

import app.navigation2.AppRouter
import com.privovik.squire.screens.account.deletion.AccountDeletionFlow

/** The deletion sheet's own router, where the type selection becomes the root. */
object TypeSelectionScreenKey : (AccountDeletionFlow.Deps) -> AppRouter {
    override fun invoke(deps: AccountDeletionFlow.Deps): AppRouter = deps.router
}

/** The deletion sheet's own router, where the action screen is opened. */
object ActionScreenKey : (AccountDeletionFlow.Deps) -> AppRouter {
    override fun invoke(deps: AccountDeletionFlow.Deps): AppRouter = deps.router
}

/** The deletion sheet's own router, taken back to the type selection. */
object TypeSelectionBackKey : (AccountDeletionFlow.Deps) -> AppRouter {
    override fun invoke(deps: AccountDeletionFlow.Deps): AppRouter = deps.router
}
