package decoration

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * SquireRecyclerView's decoration of its rows. The row decorations (rounded, shadow, bottom-extended, top-inset: the
 * DecorationBase subclasses beside this file) are still pending, so for now the rows are drawn undecorated.
 */
class ListItemDecoration(val context: Context) : RecyclerView.ItemDecoration()
