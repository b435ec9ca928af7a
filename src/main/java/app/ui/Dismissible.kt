package app.ui

import addnewcard.AddCardView
import app.ui.effects.ExpandableCard
import com.badoo.ribs.core.view.RibView

/** A card view that slides in when its node starts and slides out to be dismissed. */
interface Dismissible : RibView, ExpandableCard {
    fun expand()

    override fun show() = expand()

    override fun hide() = collapse()
}

/** Makes the card's view, inflated into its parent. */
interface DismissibleListener : (Void?) -> ((android.view.ViewGroup) -> AddCardView)
