package listdelegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import recycler.adapter.AdapterItem

/**
 * A list delegate built from its four parts: the binding inflater, the item check, the holder
 * initializer and the parent's layout inflater.
 */
@Suppress("FunctionName")
inline fun <reified I : AdapterItem, V : ViewBinding> ListItemDelegate(
    noinline binding: (LayoutInflater, ViewGroup) -> V,
    noinline on: (AdapterItem, List<AdapterItem>, Int) -> Boolean,
    noinline initializer: (AdapterDelegateViewBindingViewHolder<I, V>) -> Unit,
    noinline layoutInflater: (ViewGroup) -> LayoutInflater,
): AdapterDelegate<List<AdapterItem>> =
    adapterDelegateViewBinding<I, AdapterItem, V>(binding, on, layoutInflater) { initializer(this) }
