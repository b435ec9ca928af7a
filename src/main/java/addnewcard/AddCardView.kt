/*
 * Describes the add-card view as a two-way stream: it renders each ViewModel it consumes and
 * publishes user actions to subscribers, and it also supports dismissal and expand and collapse.
 */
package addnewcard

import io.reactivex.functions.Consumer
import io.reactivex.ObservableSource
import app.ui.Dismissible
import app.ui.DismissibleListener
import app.ui.effects.ExpandableCard
import com.privovik.resources.Text
import com.stripe.android.model.CardParams

interface AddCardView :
    Dismissible,
    ExpandableCard,
    ObservableSource<AddCardView.AddCardViewAction>,
    Consumer<AddCardView.ViewModel> {

    data class ViewModel(
        val embedded: Boolean,
        val makeDefault: Boolean,
        val errorMessage: Text?,
        val isLoading: Boolean,
    )

    sealed class AddCardViewAction {
        object DismissAction : AddCardViewAction()
        /**
         * Card params are nullable, so whoever handles this action must cope with a missing card.
         */
        data class AddCard(val cardParams: CardParams?) : AddCardViewAction()
        data class MakeDefault(val default: Boolean) : AddCardViewAction()
    }

    interface Callbacks : DismissibleListener
}
