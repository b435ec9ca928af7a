/*
 * Drives RecyclerView swipe gestures for payment rows. ItemTouchHelper calls back here, and the
 * swiped row's adapter position goes to the SwipeListener. Drawing, selection and clearing are
 * applied to the holder's foreground view instead of the whole row. Every holder handled must be a
 * PaymentMethodViewHolder, or the casts throw.
 */
package app.cards.home

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import payment.ui.PaymentMethodViewHolder

// The row's sliding layer is its foreground, given in PaymentCardForeground.

class SwipeToDeleteCallback(
  dragDirs: Int,
  swipeDirs: Int,
  val listener: SwipeToDeleteCallback.SwipeListener
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

  /**
   * Adds nothing over the superclass; relative START flags resolve to left or right by layout
   * direction.
   */
  override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
    return super.convertToAbsoluteDirection(flags, layoutDirection)
  }

  interface SwipeListener {
    fun onSwipe(position: Int)
  }

  override fun onMove(
    recyclerView: RecyclerView,
    viewHolder: RecyclerView.ViewHolder,
    target: RecyclerView.ViewHolder
  ): Boolean {
    // Reports every move as accepted without changing adapter data.
    return true
  }

  override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    // adapterPosition can be NO_POSITION (-1) if the row's data changed before this callback.
    listener.onSwipe(viewHolder.adapterPosition)
  }

  override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
    val foreground = (viewHolder as PaymentMethodViewHolder).foreground

    getDefaultUIUtil().clearView(foreground)
  }

  override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
    // ItemTouchHelper passes null when a gesture ends, so only the start of a gesture selects a
    // foreground.
    if (viewHolder != null) {
      getDefaultUIUtil().onSelected((viewHolder as PaymentMethodViewHolder).foreground)
    }
  }

  override fun onChildDraw(
    c: Canvas,
    recyclerView: RecyclerView,
    viewHolder: RecyclerView.ViewHolder,
    dX: Float,
    dY: Float,
    actionState: Int,
    isCurrentlyActive: Boolean
  ) {
    val foreground = (viewHolder as PaymentMethodViewHolder).foreground

    getDefaultUIUtil().onDraw(
        c, recyclerView, foreground, dX, dY, actionState,
        isCurrentlyActive
    )
  }

  override fun onChildDrawOver(
    c: Canvas,
    recyclerView: RecyclerView,
    viewHolder: RecyclerView.ViewHolder?,
    dX: Float,
    dY: Float,
    actionState: Int,
    isCurrentlyActive: Boolean
  ) {
    val foreground = (viewHolder as PaymentMethodViewHolder).foreground
    getDefaultUIUtil().onDrawOver(
        c, recyclerView, foreground,
        dX, dY, actionState,
        isCurrentlyActive
    )
  }
}
