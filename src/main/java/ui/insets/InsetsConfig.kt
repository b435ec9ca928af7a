package ui.insets

/**
 * Which window insets a view keeps clear of: the system bars on its right, and the bars or the
 * keyboard at its bottom.
 */
data class InsetsConfig(@JvmField val gap: RightGap? = null, @JvmField val bottom: BottomInsetsConfig? = null)

enum class RightGap { Default, Enabled }

/** How a view keeps clear of the bottom insets. */
class BottomInsetsConfig(@JvmField val position: Position) {
    enum class Position { PADDING }

    companion object {
        @JvmField
        val Default = BottomInsetsConfig(Position.PADDING)

        @JvmField
        val Enabled = Default
    }
}
