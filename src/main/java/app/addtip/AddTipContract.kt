/*
 * Defines the contract between the add-tip screen and its logic. The view emits AddTipAction
 * events as an observable source and accepts ViewModel snapshots to render. It is also a RibView
 * and an ExpandableCard.
 */
package app.addtip

import com.badoo.ribs.core.view.RibView
import com.badoo.ribs.core.view.ViewFactory
import app.ui.effects.ExpandableCard
import com.privovik.entities.Tip
import java.util.Currency

interface AddTipContract :
    RibView,
    ExpandableCard,
    io.reactivex.ObservableSource<AddTipContract.AddTipAction>,
    io.reactivex.functions.Consumer<AddTipContract.ViewModel> {
    sealed class AddTipAction {
        data class SelectTip(@JvmField val selected: TipOption) : AddTipAction()
        data class UpdateCustomTip(@JvmField val value: Long) : AddTipAction()
        object Reset : AddTipAction()
        object Close : AddTipAction()
    }

    /**
     * FIRST to FORTH are the four preset percentage buttons; NONE and CUSTOM are the no-tip and
     * free-amount choices.
     */
    enum class TipOption {
        FIRST, SECOND, THIRD, FORTH,
        NONE,
        CUSTOM
    }

    data class ViewModel(
        val isLoading: Boolean,
        val tipSelected: TipOption?,
        val tipCalculation: String,
        val currency: Currency,
        val tipPercents: List<Tip>,
        val isCancelled :Boolean
    )

    interface ActionMapper : ViewFactory<Void?, AddTipContract>
}
