package colorutils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The colour of a resource, resolved against the context's theme. */
fun getResourceColor(@ColorRes colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)
