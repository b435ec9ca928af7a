package app.booking.chooseservice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import recycler.adapter.AdapterItem

/**
 * A list delegate of the choose-service list from its four merged parts, untyped as they are:
 * the binding inflater, the item check, the holder initializer and the parent's layout inflater.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal fun ListItemDelegateImpl(
    binding: Function2<*, *, *>,
    on: Function3<*, *, *, *>,
    initializer: Function1<*, *>,
    layoutInflater: Function1<*, *>,
): AdapterDelegate<List<AdapterItem>> =
    adapterDelegateViewBinding<AdapterItem, AdapterItem, ViewBinding>(
        binding as (LayoutInflater, ViewGroup) -> ViewBinding,
        on as (AdapterItem, List<AdapterItem>, Int) -> Boolean,
        layoutInflater as (ViewGroup) -> LayoutInflater,
    ) { (initializer as (AdapterDelegateViewBindingViewHolder<AdapterItem, ViewBinding>) -> Unit)(this) }
