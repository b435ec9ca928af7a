/*
 * Lists countries for a picker, with a name filter. setCountries keeps a one-time copy of the
 * first non-null list as the filter source, then submits each list to ListAdapter. CountryFilter
 * searches that copy and sends its result back through setCountries. Each bound row shows the name
 * with its dial code and an icon, and a tap reports the item to the listener.
 */
package app.pickers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.core.content.ContextCompat
import com.privovik.SquireHobokenHair.R
import com.privovik.squireui.widgets.SelectCountryWidget
import views.bindString
import java.util.ArrayList
import java.util.Locale

class CountryListAdapter(
    private val selectedListener: SelectCountryWidget.OnCountrySelectedListener,
) : ListAdapter<CountryItem, CountryViewHolder>(DIFF_CALLBACK), Filterable {

    /**
     * Source for every filter pass; it is set once, from the first non-null list given to
     * setCountries.
     */
    private var allItems: List<CountryItem> = emptyList()
    private var visibleItems: List<CountryItem>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_simple_text, parent, false)
        return CountryViewHolder(view, selectedListener)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.setOnClickListener { selectedListener.onCountrySelected(item) }
        // For a name "Spain" and a phoneCode of 34, the label reads "Spain (+34)".
        holder.nameText.bindString(item.countryName + " (+${item.phoneCode})")
        holder.nameText.setTextColor(holder.defaultColor)
        // item.id is used as a drawable resource id; the !! throws if getDrawable returns null.
        holder.nameText.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                holder.itemView.context, item.id
            )!!, null, null, null
        )
    }

    override fun getItemViewType(position: Int): Int {
        // Row 0 reports type 0 and the rest type 1, but onCreateViewHolder inflates the same
        // layout for both.
        if (position == 0) return 0
        return 1
    }

    override fun getFilter(): Filter {
        return CountryFilter()
    }

    fun setCountries(queryList: List<CountryItem>?) {
        // Later calls, including filter results, do not replace the source, so a narrowed list
        // never shrinks what future searches see.
        if (allItems.isEmpty() && queryList != null) {
            allItems = queryList.map { CountryItem(it.id, it.phoneCode, it.countryName, it.countryIsoCode) }
        }
        visibleItems = queryList ?: emptyList()
        submitList(queryList)
    }

    inner class CountryFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val filteredList = ArrayList<CountryItem>()
            for (country in allItems) {
                // Matching is a case-insensitive substring test in the default locale; a null or
                // empty constraint matches every country.
                if (country.countryName.lowercase(Locale.getDefault())
                        .contains((constraint ?: "").toString().lowercase(Locale.getDefault()))
                ) {
                    filteredList.add(country)
                }
            }
            results.values = filteredList
            results.count = filteredList.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A null result submits a null list, which clears the adapter.
            setCountries(results?.values as List<CountryItem>?)
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CountryItem>() {
            override fun areItemsTheSame(oldItem: CountryItem, newItem: CountryItem): Boolean {
                // Items are compared by equality, so any changed field makes DiffUtil treat the
                // item as removed and inserted.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CountryItem, newItem: CountryItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
