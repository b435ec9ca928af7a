/*
 * Passes its arguments to createNestedFragmentHost and returns the delegate it makes.
 */
package fragments

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.fragments.NestedFragmentHostDelegate
import app.fragments.NestedFragmentHostKt
import app.fragments.NestedFragmentsOwner
import app.fragments.SupportFragmentManagerProvider

/**
 * Another name for SupportFragmentManagerProvider.
 */
typealias NestedFragmentsProvider = SupportFragmentManagerProvider

/**
 * Adds the owner's nested fragments to their containers whenever a lifecycle owner is set.
 */
fun installNestedFragments(
    owner: NestedFragmentsOwner,
    lifecycleOwnerLiveData: LiveData<LifecycleOwner>,
    fragmentManagerProvider: Function0<*>,
    argumentsProvider: () -> Bundle?
): NestedFragmentHostDelegate =
    NestedFragmentHostKt.createNestedFragmentHost(owner, lifecycleOwnerLiveData, fragmentManagerProvider as () -> FragmentManager, argumentsProvider)
