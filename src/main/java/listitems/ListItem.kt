package listitems

import com.privovik.resources.Image
import com.privovik.resources.Text
import recycler.adapter.ChooseBarberCellItemBase
import recycler.section.Section
import recycler.section.SectionItem

/** A list row that takes input of type T: its label, hint and error, its look and its state. */
abstract class ListItem<T> : ChooseBarberCellItemBase(), Section {
    abstract override val id: String
    abstract override var decorations: List<SectionItem>
    abstract val title: Text
    abstract val error: Text?
    abstract val background: Image?
    abstract val isEnabled: Boolean
    abstract val isFocused: Boolean
    abstract val hint: Text

    /** Forgets what was typed. */
    abstract fun clearInput()
}
