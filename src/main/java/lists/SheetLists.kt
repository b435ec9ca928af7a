package lists

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import recycler.adapter.AdapterItem

/** A sheet's list: it doesn't overscroll, so a drag past its end moves the sheet instead. */
fun setupList(list: RecyclerView) {
    list.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
}

/** A list delegate from a row's view type (binding factory), matcher, setup and parent binder. */
@Suppress("FunctionName")
fun ListItemDelegateImpl(
    viewType: Function2<*, *, *>,
    matcher: Function3<*, *, *, *>,
    delegate: Function1<*, *>,
    itemPlacement: Function1<*, *>,
): AdapterDelegate<List<AdapterItem>> = adapters.ListItemDelegateImpl(viewType, matcher, delegate, itemPlacement)
