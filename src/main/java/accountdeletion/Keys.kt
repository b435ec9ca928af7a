package accountdeletion

import app.account.deletion.DepsFirstGetter
import app.account.deletion.DepsSecondGetter
import app.account.deletion.DepsThirdGetter
import app.navigation2.AppRouter
import com.privovik.squire.screens.account.deletion.AccountDeletionFlow

// The deletion flow's router selectors, as its view model names them: each is the first commit's deps getter.

/** The deletion sheet's own router, where the type selection becomes the root. */
@Suppress("UNCHECKED_CAST")
val TypeSelectionScreenKey = DepsFirstGetter.INSTANCE as (AccountDeletionFlow.Deps) -> AppRouter

/** The deletion sheet's own router, where the action screen is opened. */
@Suppress("UNCHECKED_CAST")
val ActionScreenKey = DepsSecondGetter.INSTANCE as (AccountDeletionFlow.Deps) -> AppRouter

/** The deletion sheet's own router, taken back to the type selection. */
@Suppress("UNCHECKED_CAST")
val TypeSelectionBackKey = DepsThirdGetter.INSTANCE as (AccountDeletionFlow.Deps) -> AppRouter
