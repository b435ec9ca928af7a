package decoration

import com.privovik.resources.Color
import recycler.section.SectionItem

/** A background drawn behind a list row or section. */
sealed class Decoration : SectionItem {
    enum class FillType { FILL, STROKE }

    /** A rounded background of [color] with [paddingRes] around the content. */
    data class BorderWithBackgroundAndPadding(val color: Color, val paddingRes: Int, val fillType: FillType) : Decoration()
}
