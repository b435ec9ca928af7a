/*
 * Creates an AccountDeletionFlowFragment and records the given parent scope's name on it.
 */
package app.fragments2

import com.privovik.squire.screens.account.deletion.AccountDeletionFlowFragment
import toothpick.Scope

class AccountDeletionFragmentFactory(
    private val parentScope: Scope
) : (Nothing?) -> AccountDeletionFlowFragment {

    override fun invoke(ignored: Nothing?): AccountDeletionFlowFragment {
        return AccountDeletionFlowFragment().apply {
            // The cast throws if the scope name is null or not a String.
            parentRibScopeName = parentScope.name as String
        }
    }
}
