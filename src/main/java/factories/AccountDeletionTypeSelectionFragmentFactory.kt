package factories

import app.deletion.typeselection.AccountDeletionTypeSelectionFragment

/** The deletion sheet's first screen, the choice between disabling and deleting the account. */
object AccountDeletionTypeSelectionFragmentFactory : (Nothing?) -> AccountDeletionTypeSelectionFragment {
    override fun invoke(ignored: Nothing?): AccountDeletionTypeSelectionFragment = AccountDeletionTypeSelectionFragment()
}
