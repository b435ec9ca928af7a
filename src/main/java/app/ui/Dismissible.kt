package app.ui

import addnewcard.AddCardView
import com.badoo.ribs.core.view.RibView

/** A card view that slides in when its node starts and is dismissed by sliding out. */
interface Dismissible : RibView {
    fun expand()
}

/** Makes the card's view, inflated into its parent. */
interface DismissibleListener : (Void?) -> ((android.view.ViewGroup) -> AddCardView)
