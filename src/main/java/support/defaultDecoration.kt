package support

import adapters.ListItemDelegateImpl
import app.delegates.ParentFromContextLayoutInflater
import app.delegates.TextItemDelegateInitializer
import app.delegates.TextItemFilter
import app.delegates.TextItemViewHolderFactory
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import recycler.adapter.AdapterItem

/**
 * The default row of a sheet's list, built from the first commit's text row: a title on the left and
 * its value on the right (`LeftRightTextsListItem`), the value with its background and selectability.
 */
fun defaultDecoration(): AdapterDelegate<List<AdapterItem>> = ListItemDelegateImpl(
    TextItemViewHolderFactory.INSTANCE,
    TextItemFilter(),
    TextItemDelegateInitializer.INSTANCE,
    ParentFromContextLayoutInflater.INSTANCE
)
