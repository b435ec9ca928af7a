package account.deletion

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding3.ItemAccountDeletionActionKeepReasonBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import recycler.adapter.AdapterItem

// The reasons list's row as the action screen names it: the first commit's inflater, item check and holder setup.

/** A reason to keep the account, as the action screen lists it. */
internal typealias AccountDeletionKeepReasonItem = AccountDeletionActionKeepReasonListItem

/** Inflates a reason's row. */
@Suppress("UNCHECKED_CAST")
internal val ImageGapAdapterDelegate =
    KeepReasonViewInflater.INSTANCE as (LayoutInflater, ViewGroup) -> ItemAccountDeletionActionKeepReasonBinding

/** Takes only the reasons' rows. */
@Suppress("UNCHECKED_CAST")
internal val KeepReasonItemCheck = ListItemPredicate() as (AdapterItem, List<AdapterItem>, Int) -> Boolean

/** Shows a reason's icon, title and description; every bind sets all three. */
@Suppress("UNCHECKED_CAST")
internal val AccountDeletionKeepReasonDelegate = KeepReasonDelegateInit.INSTANCE as
    AdapterDelegateViewBindingViewHolder<AccountDeletionKeepReasonItem, ItemAccountDeletionActionKeepReasonBinding>.() -> Unit
