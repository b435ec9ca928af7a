package app.pickers

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privovik.SquireHobokenHair.R
import com.privovik.squireui.widgets.SelectCountryWidget

/** A row of the country picker: the country's name and dial code beside its flag. */
class CountryViewHolder(
    view: View,
    @JvmField val listener: SelectCountryWidget.OnCountrySelectedListener,
) : RecyclerView.ViewHolder(view) {
    val nameText: TextView = view.findViewById(R.id.text)
    val defaultColor: Int = nameText.currentTextColor
}
