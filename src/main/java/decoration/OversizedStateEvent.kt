package decoration

import com.privovik.resources.Color

/**
 * A row's background as the decorations draw it: [color] filled or stroked ([style]), its corners rounded by
 * `radiusRes` as the row's place in its section asks.
 */
sealed class OversizedStateEvent {
    abstract val color: Color
    abstract val style: Style

    enum class Style { FILL, STROKE }

    /** A section's lone row: rounded all round. */
    data class Event2(override val color: Color, override val style: Style, @JvmField val radiusRes: Int) : OversizedStateEvent()

    /** A section's first row: rounded at the top. */
    data class BottomExtendedEvent(override val color: Color, override val style: Style, @JvmField val radiusRes: Int) : OversizedStateEvent()

    /** A section's last row: rounded at the bottom. */
    data class EventMapper(override val color: Color, override val style: Style, @JvmField val radiusRes: Int) : OversizedStateEvent()

    /** A section's middle row: square. */
    data class ShadowEvent(override val color: Color, override val style: Style) : OversizedStateEvent()
}
