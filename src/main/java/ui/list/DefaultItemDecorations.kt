package ui.list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ui.lists.attachGapItemDecoration

/** The list's default decorations: a gap between its rows. */
fun Fragment.applyDefaultItemDecorations(list: RecyclerView) = attachGapItemDecoration(this, list)
