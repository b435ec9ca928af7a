package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import recycler.adapter.AdapterItem

/**
 * A list delegate from a row's binding factory, item filter, holder setup and inflater source. The
 * row pieces are untyped Java function classes, so their types are given here.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ListItemDelegateImpl(
    binding: Function2<*, *, *>,
    on: Function3<*, *, *, *>,
    initializer: Function1<*, *>,
    layoutInflater: Function1<*, *>,
): AdapterDelegate<List<AdapterItem>> = adapterDelegateViewBinding<AdapterItem, AdapterItem, ViewBinding>(
    binding as (LayoutInflater, ViewGroup) -> ViewBinding,
    on as (AdapterItem, List<AdapterItem>, Int) -> Boolean,
    layoutInflater as (ViewGroup) -> LayoutInflater,
    initializer as AdapterDelegateViewBindingViewHolder<AdapterItem, ViewBinding>.() -> Unit,
)
