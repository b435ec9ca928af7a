/*
 * Holds the prefix, suffix and separator text used to join payloads, with UTF-8 byte forms encoded
 * once at construction. The presets give a bracketed comma list, such as [a,b], or
 * newline-separated lines with no prefix or suffix.
 */
package app.payload

public data class PayloadDecoration(
    public val prefix: CharSequence,
    public val suffix: CharSequence,
    public val separator: CharSequence
) {

    public companion object {
        public val ARRAY_DECORATION: PayloadDecoration = PayloadDecoration("[", "]", ",")

        public val LINE_DECORATION: PayloadDecoration = PayloadDecoration("", "", "\n")
    }

    public val separatorBytes: ByteArray =
        separator.toString().toByteArray(kotlin.text.Charsets.UTF_8)

    public val prefixBytes: ByteArray =
        prefix.toString().toByteArray(kotlin.text.Charsets.UTF_8)

    public val suffixBytes: ByteArray =
        suffix.toString().toByteArray(kotlin.text.Charsets.UTF_8)
}
