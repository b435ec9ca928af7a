package app.pickers

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privovik.SquireHobokenHair.R
import com.privovik.squireui.widgets.SelectItemWidget

/** A row of the item picker: its text, and on the first row the chevron that turns as the list opens. */
class ExpandableViewHolder(
    @JvmField val view: View,
    @JvmField val listener: SelectItemWidget.OnItemSelectedListener,
) : RecyclerView.ViewHolder(view) {
    val text: TextView = view.findViewById(R.id.text)
    val icon: ImageView = view.findViewById(R.id.icon)
    val chevron: ImageView get() = icon
    val normalTextColor: Int = text.currentTextColor
    val selectedTextColor: Int = ContextCompat.getColor(view.context, R.color.linkColor)
    val selectedBackground: Int = ContextCompat.getColor(view.context, R.color.systemGray6)
}
