package textutils

/** The text checks the squireui inputs make. */
object Checks {
    /** Null, empty or only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}

/** The text building the squireui inputs do. */
object Strings {
    @JvmStatic
    fun prefix(prefix: String, text: String): String = prefix + text
}
