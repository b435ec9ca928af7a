package support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.delegates.LeftRightTextsListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import recycler.adapter.AdapterItem

/** A row with a text at its start and one at its end. */
class LeftRightTextsBinding(private val row: LinearLayout, val left: TextView, val right: TextView) : ViewBinding {
    override fun getRoot(): View = row
}

/** The default row of a sheet's list: a title on the left and its value on the right. */
fun defaultDecoration(): AdapterDelegate<List<AdapterItem>> =
    adapterDelegateViewBinding<LeftRightTextsListItem, AdapterItem, LeftRightTextsBinding>(
        { _: LayoutInflater, parent: ViewGroup ->
            val context = parent.context
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            val left = TextView(context)
            val right = TextView(context)
            val row = LinearLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding / 2, padding, padding / 2)
                addView(left, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(right, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            LeftRightTextsBinding(row, left, right)
        },
        { item: AdapterItem, _: List<AdapterItem>, _: Int -> item is LeftRightTextsListItem },
        { parent: ViewGroup -> LayoutInflater.from(parent.context) }
    ) {
        bind {
            binding.left.text = item.left.resolve(context)
            binding.right.text = item.right.resolve(context)
        }
    }
