package account.deletion

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding3.ItemAccountDeletionActionKeepReasonBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** A reason to keep the account, as the action screen lists it. */
internal typealias AccountDeletionKeepReasonItem = AccountDeletionActionKeepReasonListItem

/** Inflates a reason's row. */
internal val ImageGapAdapterDelegate: (LayoutInflater, ViewGroup) -> ItemAccountDeletionActionKeepReasonBinding =
    { inflater, parent -> ItemAccountDeletionActionKeepReasonBinding.inflate(inflater, parent, false) }

/** Shows a reason's icon, title and description; every bind sets all three. */
internal val AccountDeletionKeepReasonDelegate: AdapterDelegateViewBindingViewHolder<AccountDeletionKeepReasonItem, ItemAccountDeletionActionKeepReasonBinding>.() -> Unit = {
    bind {
        binding.icon.setImageDrawable(item.icon.resolve(context))
        binding.title.text = item.title.resolve(context)
        binding.description.text = item.description.resolve(context)
    }
}
