package app.deeplink

import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import com.privovik.SquireHobokenHair.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TestThemeActivityTest {

    @Test
    fun opensWithLargeTitleStyled() {
        val activity = Robolectric.buildActivity(TestThemeActivity::class.java).setup().get()
        val title = activity.findViewById<TextView>(R.id.largeTitleDynamic)
        assertEquals("Large title", title.text.toString())
        val spans = (title.text as Spanned).getSpans(0, title.text.length, TextAppearanceSpan::class.java)
        assertEquals(1, spans.size)
    }
}
