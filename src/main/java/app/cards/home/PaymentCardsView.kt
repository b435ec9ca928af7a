/*
 * Defines the contract between the cards screen and its logic: the view emits PaymentIntent values
 * and consumes ViewModel snapshots.
 */
package app.cards.home

import com.privovik.entities.PaymentCard
import payment.ui.PaymentCardAdapter

interface PaymentCardsView : com.badoo.ribs.core.view.RibView, io.reactivex.ObservableSource<PaymentCardsView.PaymentIntent>,
    io.reactivex.functions.Consumer<PaymentCardsView.ViewModel> {

  /**
   * loading has no default, so every model must state it; an omitted list shows no items.
   */
  data class ViewModel(
    @JvmField val paymentItems: List<PaymentCardAdapter.PaymentItem> = emptyList(),
    @JvmField val loading: Boolean,
  )

  // region Dependencies
  interface PaymentDependencies : com.badoo.ribs.core.view.ViewFactory<Void?, PaymentCardsView>
  // endregion Dependencies

  // region PaymentIntents
  sealed class PaymentIntent {
    /**
     * Selection and deletion carry the affected card; Dismiss and Back carry nothing.
     */
    data class PaymentSelected(@JvmField val paymentCard: PaymentCard) : PaymentIntent()
    data class DeleteCard(@JvmField val card: PaymentCard) : PaymentIntent()
    object Dismiss : PaymentIntent()
    object Back : PaymentIntent()
  }
  // endregion PaymentIntents
}
