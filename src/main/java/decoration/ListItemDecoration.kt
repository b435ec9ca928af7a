/*
 * Decides, for each visible row, which of four decorations draws its background and with what
 * event, reading the section items that the adapter's row carries. onDraw and getItemOffsets both
 * go through decorationAt. Each calls the chosen decoration only when its parts include the
 * matching pass: primary for drawing, secondary for offsets.
 */
package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Color
import decorationparts.PrimaryDecorationPart
import decorationparts.SecondaryDecorationPart
import listing.SquireListAdapter
import recycler.section.DecoratedItem
import recycler.section.Section
import recycler.section.SectionItem

/**
 * SquireRecyclerView's decoration of its rows. A row with a [BackgroundDecoration] gets that background, rounded by
 * its place in its section (a run of rows with the same background, which a [SpacingDecoration.SECTION_START]
 * breaks): all round when alone, at the top when first, at the bottom when last, not at all in the middle.
 */
class ListItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    /**
     * The four decorations are made once and shared by every row. Which one a row gets depends
     * only on its own background and its neighbours'.
     */
    private val lone = RoundedDecoration(context)
    private val first = BottomExtendedDecoration(context)
    private val last = TopInsetDecoration(context)
    private val middle = ShadowDecoration(context)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val view = parent.getChildAt(index)
            // Rows with no background decoration are skipped, including a view with no adapter
            // position, since getOrNull gives no item for -1.
            val (decoration, event) = decorationAt(parent, parent.getChildAdapterPosition(view)) ?: continue
            if (decoration.parts.any { it is PrimaryDecorationPart }) decoration.onDrawDecoration(c, view, parent, state, event)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val (decoration, event) = decorationAt(parent, parent.getChildAdapterPosition(view)) ?: return
        if (decoration.parts.any { it is SecondaryDecorationPart }) decoration.getDecorationOffsets(outRect, view, parent, state, event)
    }

    /** The decoration that draws the row at [position], with the background it draws; null for a row without one. */
    @Suppress("UNCHECKED_CAST")
    private fun decorationAt(parent: RecyclerView, position: Int): Pair<DecorationBase<OversizedStateEvent>, OversizedStateEvent>? {
        val background = backgroundAt(parent, position) ?: return null
        val color = Color.ResColor(
            when (background) {
                BackgroundDecoration.SHOP -> R.color.decoration_shop
                BackgroundDecoration.SECTION -> R.color.decoration_section
                BackgroundDecoration.CARD -> R.color.decoration_card
            }
        )
        // Cards get a stroked outline, while shop and section backgrounds are filled.
        val style = if (background == BackgroundDecoration.CARD) OversizedStateEvent.Style.STROKE else OversizedStateEvent.Style.FILL
        val radius = R.dimen.card_corner_radius
        // A row joins the row above only if it does not itself start a section and both rows share
        // one background. It joins the row below unless that row starts a section. Past either end
        // of the list getOrNull gives no item, so there is no join. For example, if rows 3 to 5
        // are all SECTION with no start marker on 4 or 5, and rows 2 and 6 differ, row 3 gets
        // first, row 4 middle and row 5 last.
        val joinsAbove = !startsSection(parent, position) && backgroundAt(parent, position - 1) == background
        val joinsBelow = !startsSection(parent, position + 1) && backgroundAt(parent, position + 1) == background
        val decoration = when {
            joinsAbove && joinsBelow -> middle to OversizedStateEvent.ShadowEvent(color, style)
            joinsAbove -> last to OversizedStateEvent.EventMapper(color, style, radius)
            joinsBelow -> first to OversizedStateEvent.BottomExtendedEvent(color, style, radius)
            else -> lone to OversizedStateEvent.Event2(color, style, radius)
        }
        // The pair's element types differ by branch, so it is cast unchecked to the one pair type
        // both callers read.
        return decoration as Pair<DecorationBase<OversizedStateEvent>, OversizedStateEvent>
    }

    private fun decorationsAt(parent: RecyclerView, position: Int): List<SectionItem> =
        when (val item = (parent.adapter as? SquireListAdapter)?.items?.getOrNull(position)) {
            is Section -> item.decorations
            is DecoratedItem -> item.sections
            else -> emptyList()
        }

    private fun backgroundAt(parent: RecyclerView, position: Int) =
        decorationsAt(parent, position).firstNotNullOfOrNull { it as? BackgroundDecoration }

    private fun startsSection(parent: RecyclerView, position: Int) = SpacingDecoration.SECTION_START in decorationsAt(parent, position)
}
