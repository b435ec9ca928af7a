package sectiondecoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import decorationparts.DecorationPart

/**
 * A section decoration of a list's rows, for decorations of type [T]: the list's item decoration hands it each row
 * with that row's decoration, in the passes its [parts] name. It paints a drawable made once for each decoration
 * over the row's bounds.
 */
abstract class BaseItemDecoration<T> {
    private val drawables = HashMap<T, Drawable>()

    abstract val parts: List<DecorationPart>

    abstract fun createDrawable(decoration: T): Drawable

    abstract fun setDrawableBounds(view: View, drawable: Drawable)

    abstract fun getDecorationOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State, decoration: T)

    open fun onDrawDecoration(c: Canvas, view: View, parent: RecyclerView, state: RecyclerView.State, decoration: T) {
        val drawable = drawables.getOrPut(decoration) { createDrawable(decoration) }
        setDrawableBounds(view, drawable)
        drawable.draw(c)
    }
}
