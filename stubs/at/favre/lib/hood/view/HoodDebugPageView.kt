// Stand-in for the Hood debug-panel library's page view: the pages' rows as buttons, switches and choices, written from the app's callers.
package at.favre.lib.hood.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import config.Pages
import debugmenu.ActionEntry
import devmenu.SpinnerEntry
import devmenu.SwitchEntry

class HoodDebugPageView(context: Context) : ScrollView(context) {
    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var pages: Pages? = null

    init {
        addView(rows)
    }

    fun show(pages: Pages) {
        this.pages = pages
        pages.onLoad = { refresh() }
        refresh()
    }

    /** Builds the rows again from the entries' current values. */
    fun refresh() {
        rows.removeAllViews()
        pages?.entries?.forEach { rows.addView(row(it)) }
    }

    private fun row(entry: Any): View = when (entry) {
        is ActionEntry -> Button(context).apply {
            text = entry.title
            setOnClickListener { entry.action.onClick(it, null) }
        }
        is SwitchEntry -> Switch(context).apply {
            text = entry.title
            isChecked = entry.value.value as? Boolean ?: false
            setOnCheckedChangeListener { _, checked -> entry.value.onChange(checked) }
        }
        is SpinnerEntry -> LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = entry.title })
            val options = entry.value.options.toList()
            addView(Spinner(context).apply {
                adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, options).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
                // the open list on a white card with a grey edge, drawn over the rows below it
                setPopupBackgroundDrawable(GradientDrawable().apply { setColor(Color.WHITE); setStroke(2, Color.GRAY) })
                setSelection(options.indexOf(entry.value.value).coerceAtLeast(0), false)
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        if (options[position] != entry.value.value) entry.value.onChange(options[position])
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            })
        }
        else -> TextView(context).apply { text = entry.toString() }
    }
}
