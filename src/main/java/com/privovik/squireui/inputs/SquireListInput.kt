/*
 * Input whose value is a list of AdapterItem rows held in a SquireRecyclerView. A header view acts
 * as the tap and focus target, and a hint shows while the list is empty. The constructor inflates
 * the list layout straight into inputContainer and binds the header, hint and list. Values are
 * written by submitting items to the recycler and read back from its adapter's item holder.
 * Clicks, focus and focused errors are all routed to the header, so a listener set on this view
 * fires from the header, not the whole container.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding3.ContentListBinding
import com.privovik.SquireHobokenHair.R
import com.privovik.squireui.list.SquireRecyclerView
import listeners.BaseInputView
import recycler.adapter.AdapterItem

class SquireListInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.squireListInput,
) : BaseInputView<List<AdapterItem>?>(context, attrs, defStyleAttr) {
    private val binding: ContentListBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        val root = inputContainer
        if (root == null) {
            throw NullPointerException("parent")
        }
        // Unlike the sibling inputs, the layout is attached to inputContainer during inflation.
        // The views are therefore looked up from the container rather than from a returned root.
        layoutInflater.inflate(R.layout.input_squire_list, root)

        val header = ViewBindings.findChildViewById<View>(root, R.id.focusableView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.focusableView)
            )
        val hint = ViewBindings.findChildViewById<TextView>(root, R.id.hint)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.hint)
            )
        val list = ViewBindings.findChildViewById<SquireRecyclerView>(root, R.id.list)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.list)
            )
        binding = ContentListBinding(root, header, hint, list)

        binding.hint.setTextColor(textHintColor)
        binding.hint.typeface = Typeface.DEFAULT
    }

    override fun getInputValue(): List<AdapterItem> {
        return (binding.list as SquireRecyclerView).adapter.itemsHolder.items
    }

    override fun setInputValueInternal(list: List<AdapterItem>?) {
        val header = binding.hint
        // INVISIBLE keeps the hint's space in the layout while it is hidden. A null list is
        // submitted as an empty one, so the recycler is cleared.
        header.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
        (binding.list as SquireRecyclerView).submitItems(list ?: emptyList(), null)
    }

    override fun getFocusableView(): View = binding.header

    override fun setHint(hint: String?) {
        binding.hint.setText(hint)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        binding.header.setOnClickListener(l)
    }

    override fun showFocusedError() {
        super.showFocusedError()
        // Clicking the header runs whatever listener was routed to it through setOnClickListener.
        binding.header.performClick()
    }

    /**
     * Whenever a child gains focus, focus is passed on to the header so it stays the single focus
     * target.
     */
    override fun requestChildFocus(child: View?, focused: View?) {
        super.requestChildFocus(child, focused)
        binding.header.requestFocus()
    }
}
