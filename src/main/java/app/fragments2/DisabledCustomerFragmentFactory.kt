/*
 * Creates an AccountDisabledFragment and gives it the parent scope's name and the disabled
 * customer passed to this factory.
 */
package app.fragments2

import app.account.disabled.AccountDisabledFragment
import com.privovik.squire.data.features.customers.DisabledCustomer
import toothpick.Scope

class DisabledCustomerFragmentFactory(
    private val parentScope: Scope,
    private val disabledCustomer: DisabledCustomer
) : (Nothing?) -> AccountDisabledFragment {

    override fun invoke(ignored: Nothing?): AccountDisabledFragment {
        return AccountDisabledFragment().apply {
            // The cast throws if the scope name is null or not a String.
            parentRibScopeName = parentScope.name as String
            // The qualified this is needed because inside apply a bare disabledCustomer would
            // resolve to the fragment's own property.
            this.disabledCustomer = this@DisabledCustomerFragmentFactory.disabledCustomer
        }
    }
}
