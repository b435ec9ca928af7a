package util

/** Compares an enum constant by its position in its enum. */
object EnumUtils {
    /** Whether [value] is the constant declared at [ordinal]. */
    fun isSame(ordinal: Int, value: Enum<*>?): Boolean = value?.ordinal == ordinal
}
