/*
 * Binds the location search layout's root and four child views by id into one object that keeps
 * them, so callers look each view up only once.
 */
package com.privovik.squire.databinding

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.privovik.SquireHobokenHair.R
import com.privovik.squireui.list.SquireRecyclerView

/** The location search screen: the query field, the section title, the suggestions and the error text. */
class FragmentLocationSearchBinding(
    private val rootView: LinearLayout,
    @JvmField val suggestionsSearch: EditText,
    @JvmField val resultType: TextView,
    @JvmField val suggestionsList: SquireRecyclerView,
    @JvmField val errorView: TextView,
) : ViewBinding {
    /**
     * Returns the LinearLayout type rather than View, so callers need no cast.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * A root that is not a LinearLayout throws ClassCastException before any lookup. A missing
         * id yields null, which the non-null constructor parameters reject at once.
         */
        @JvmStatic
        fun bind(view: View) = FragmentLocationSearchBinding(
            view as LinearLayout,
            view.findViewById(R.id.suggestionsSearch),
            view.findViewById(R.id.resultType),
            view.findViewById(R.id.suggestionsList),
            view.findViewById(R.id.errorView),
        )
    }
}
