/*
 * Resolves an optional Text into a TextView against the view's own context. Also shows each
 * SpacerListItem as a bare, full-width View 16dp tall.
 */
package views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.privovik.resources.Text
import listitems.SpacerListItem
import recycler.adapter.AdapterItem

/** Shows the text, or none. */
fun TextView.setTextOrNull(value: Text?) {
    // A null value clears the text, because the safe call yields null instead of resolving.
    text = value?.resolve(context)
}

/** Empty space in a list. */
fun spacerDelegate(): AdapterDelegate<List<AdapterItem>> =
    adapterDelegateViewBinding<SpacerListItem, AdapterItem, ViewBinding>(
        { _: LayoutInflater, parent: ViewGroup ->
            val space = View(parent.context)
            // The height is 16dp in pixels, truncated, so a density of 3.0 gives 48. The width
            // follows the parent.
            space.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (16 * parent.resources.displayMetrics.density).toInt())
            // The spacer view itself becomes the binding's root, since there are no child views to
            // bind.
            ViewBinding { space }
        },
        { item: AdapterItem, _: List<AdapterItem>, _: Int -> item is SpacerListItem },
        { parent: ViewGroup -> LayoutInflater.from(parent.context) }
    ) {}
