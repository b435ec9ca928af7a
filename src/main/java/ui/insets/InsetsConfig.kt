package ui.insets

/**
 * Which window insets a view keeps clear of: the system bars on its right, and the bars or the
 * keyboard at its bottom.
 */
data class InsetsConfig(@JvmField val gap: RightGap? = null, @JvmField val bottom: BottomInsetsConfig? = null)

enum class RightGap { Default, Enabled }

/** How a view keeps clear of the bottom insets: where the inset goes, and which handler (InsetsHelper) applies it. */
class BottomInsetsConfig(@JvmField val position: Position, @JvmField val behavior: Behavior? = null) {
    enum class Position { PADDING, MARGIN, TRANSLATION }

    /** Follows the keyboard by translating, by padding, by lifting the focused view clear, or takes the larger inset. */
    enum class Behavior { TRANSLATING, PADDED, FOCUS_AWARE, MAX }

    companion object {
        @JvmField
        val Default = BottomInsetsConfig(Position.PADDING)

        @JvmField
        val Enabled = Default
    }
}
