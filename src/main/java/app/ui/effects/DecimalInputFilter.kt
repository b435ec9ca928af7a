/*
 * Rejects edits whose resulting text is not a decimal with at most digits integer digits and two
 * fractional digits. It uses the default locale's separator, read once per filter.
 */
package app.ui.effects

import android.text.InputFilter
import android.text.Spanned
import java.text.DecimalFormatSymbols
import java.util.regex.Pattern

@Suppress("SpellCheckingInspection")
class DecimalInputFilter @JvmOverloads constructor(digits: Int = 6) : InputFilter {
    private val decimalSeparator: Char = DecimalFormatSymbols.getInstance().decimalSeparator

    private val pattern: Pattern = Pattern.compile("[0-9]{0,$digits}(\\$decimalSeparator[0-9]{0,2})?|(\\$decimalSeparator)?")

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int,
        dend: Int
    ): CharSequence? = (dest.subSequence(0, dstart).toString() +
        source.subSequence(start, end).toString() +
        dest.subSequence(dend, dest.length).toString()
    ).let { if (it == "0" || it == "0$decimalSeparator" || pattern.matcher(it).matches()) null else "" }
}
