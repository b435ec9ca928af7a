package decoration

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Clip outline for ShadowDecoration: the view's own rectangle, square. */
class PlainOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRect(0, 0, view.width, view.height)
    }
}
