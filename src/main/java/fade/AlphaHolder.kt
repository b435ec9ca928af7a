package fade

import android.view.View

/** The view whose alpha a fade animates (AnimatorUpdater's default kind). */
class AlphaHolder(val view: View)
