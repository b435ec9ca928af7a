package adapterdelegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import recycler.adapter.AdapterItem

/** A list delegate from a row's binding factory, item filter, holder setup and inflater source, named as card entry names them. */
@Suppress("FunctionName")
fun ListItemDelegateImpl(
    inflate: Function2<*, *, *>,
    matchAdapterItem: Function3<*, *, *, *>,
    viewDelegate: Function1<*, *>,
    bind: Function1<*, *>,
): AdapterDelegate<List<AdapterItem>> = adapters.ListItemDelegateImpl(inflate, matchAdapterItem, viewDelegate, bind)
