package gap

/** The space left below a list row. */
enum class ListGap(val dp: Int) {
    NONE(0),
    DEFAULT(8),
}
