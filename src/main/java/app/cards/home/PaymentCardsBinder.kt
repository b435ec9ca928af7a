/*
 * Binds the cards screen layout to Rx streams. Clicks and swipes become PaymentIntent values
 * pushed into the events relay, which is also what subscribers observe. Each incoming ViewModel
 * refreshes the list and the loading indicator. The constructor wires the recycler with the
 * adapter, spacing, animator and a swipe helper whose callbacks reach PaymentCardClickListener,
 * and child nodes are attached to the root's parent rather than the root.
 */
package app.cards.home

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.getRootContext
import com.privovik.squireui.indicators.setLoading
import decoration.SpacingItemDecoration
import payment.ui.PaymentCardAdapter
import payment.ui.PaymentMethodViewHolder.PaymentMethodSize
import app.binding3.RibCardsBinding

class PaymentCardsBinder(
  private val binding: RibCardsBinding,
  @JvmField val events: com.jakewharton.rxrelay2.PublishRelay<PaymentCardsView.PaymentIntent> = com.jakewharton.rxrelay2.PublishRelay.create()
) : PaymentCardsView, io.reactivex.ObservableSource<PaymentCardsView.PaymentIntent> by events,
    io.reactivex.functions.Consumer<PaymentCardsView.ViewModel> {

  // region Consumer
  override fun accept(vm: PaymentCardsView.ViewModel) {
    adapter.submitList(vm.paymentItems)
    // Detach and re-attach the swipe helper to the list
    itemTouchHelper.attachToRecyclerView(null)
    itemTouchHelper.attachToRecyclerView(binding.cardsRecycler)
    // Loading state comes straight from the view model, so every new model can show or hide the
    // indicator.
    binding.loadingView.setLoading(vm.loading)
  }
  // endregion Consumer

  // region LayoutContainer
  val root: ConstraintLayout = binding.root
  // endregion LayoutContainer

  private lateinit var itemTouchHelper: ItemTouchHelper

  // region DismissibleContainer
  override fun getParentViewForChild(node: com.badoo.ribs.core.Node<*>): ViewGroup {
    // Children go beside the root in its parent; the cast fails while the root is detached.
    return root.parent as ViewGroup
  }

  override val androidView: ViewGroup get() {
    return root
  }
  // endregion DismissibleContainer

  private val adapter = PaymentCardAdapter(PaymentMethodSize.BIG, CardSelectedHandler(this))

  /**
   * Runs after adapter is initialised, since Kotlin runs initialisers in declaration order; it
   * also assigns the lateinit itemTouchHelper before any accept call can use it.
   */
  init {
    binding.cardsRecycler.adapter = adapter
    binding.cardsRecycler.layoutManager = LinearLayoutManager(binding.getRootContext())
    binding.cardsRecycler.itemAnimator = DefaultItemAnimator()
    (binding.cardsRecycler.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
    val recyclerSpacing = root.resources.getDimension(R.dimen.grid_2).toInt()
    binding.cardsRecycler.addItemDecoration(
      SpacingItemDecoration(
        binding.getRootContext(),
            showDividers = true,
            itemSpace = recyclerSpacing,
            sectionSpace = recyclerSpacing
    )
    )
    // Both the drag and the swipe flags are START, so rows are swiped toward the start edge.
    val touchCallbackListener = SwipeToDeleteCallback(
        dragDirs = ItemTouchHelper.START, swipeDirs = ItemTouchHelper.START,
        listener = PaymentCardClickListener(adapter, this)
    )
    itemTouchHelper = ItemTouchHelper(touchCallbackListener)
    itemTouchHelper.attachToRecyclerView(binding.cardsRecycler)

    binding.closeButton.setOnClickListener {
      events.accept(PaymentCardsView.PaymentIntent.Dismiss)
    }
    binding.backButton.setOnClickListener {
      events.accept(PaymentCardsView.PaymentIntent.Back)
    }
  }

  /**
   * Ignores its argument and returns a factory that builds the view through
   * CardsViewFactory.instance, casting the result to PaymentCardsView.
   */
  class NoOpMapper: PaymentCardsView.PaymentDependencies {
    override fun invoke(p1: Void?): (ViewGroup) -> PaymentCardsView {
      return { CardsViewFactory.instance.invoke(it) as PaymentCardsView }
    }
  }
}
