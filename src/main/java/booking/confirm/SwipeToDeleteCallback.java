/*
 * ItemTouchHelper callback that lets rows be swiped left to delete. A row can be swiped only when
 * the adapter item at its position is a SwipeableItem with swipe enabled. While a row moves, a red
 * strip and a delete icon are painted in the space it uncovers, and a completed swipe hands the
 * adapter item to onSwiped. Dragging is off: drag directions are 0 and onMove refuses every move.
 */
package booking.confirm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.list.SquireRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import recycler.adapter.AdapterItem;
import listitem.SwipeableItem;

public final class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {
    public final ColorDrawable background;
    public final Drawable deleteIcon;
    public final Function1<AdapterItem, Unit> onSwiped;
    public final SquireRecyclerView recyclerView;
    public final int iconMargin;
    public final int iconPadding;

    public SwipeToDeleteCallback(SquireRecyclerView recyclerView, Function1<? super AdapterItem, Unit> onSwiped) {
        // Passes 0 drag directions and 4, the value of ItemTouchHelper.LEFT, as the swipe
        // direction.
        super(0, 4);
        this.recyclerView = recyclerView;
        this.onSwiped = (Function1<AdapterItem, Unit>) onSwiped;
        // Dimensions are read once here and truncated to whole pixels by the int cast.
        this.iconMargin = (int) recyclerView.getResources().getDimension(R.dimen.grid_2_5);
        this.background = new ColorDrawable(recyclerView.getResources().getColor(R.color.errorRed, null));
        Context context = recyclerView.getContext();
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_delete_discount);
        // Construction fails if the delete drawable cannot be loaded.
        Intrinsics.checkNotNull(drawable);
        this.deleteIcon = drawable;
        this.iconPadding = (int) recyclerView.getResources().getDimension(R.dimen.grid_1_5);
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAbsoluteAdapterPosition();
        // A holder without an adapter position, such as one being removed, gets no movement at
        // all.
        if (position == RecyclerView.NO_POSITION) return 0;
        Object it = this.recyclerView.getAdapter().getItems().get(position);
        SwipeableItem item = it instanceof SwipeableItem ? (SwipeableItem) it : null;
        // Only items that allow it can be swiped to the left
        int swipeFlags = item != null && item.isSwipeEnabled() ? 4 : 0;
        return ItemTouchHelper.Callback.makeMovementFlags(this.getDragDirs(recyclerView, viewHolder), swipeFlags);
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        // The strip runs from where the row's right edge now is to its resting right edge; for
        // example right 1080 and dX -200 give bounds 880 to 1080.
        this.background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        this.background.draw(c);
        // iconPadding serves as the icon's width and height, set iconMargin in from the right edge
        // and centred vertically; for example top 0, height 200 and padding 60 give top 70 and
        // bottom 130.
        int iconLeft = itemView.getRight() - this.iconPadding - this.iconMargin;
        int iconRight = iconLeft + this.iconPadding;
        int iconTop = itemView.getTop() + (itemView.getHeight() - this.iconPadding) / 2;
        int iconBottom = iconTop + this.iconPadding;
        this.deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
        this.deleteIcon.draw(c);
        // Painting comes first, then super applies the dX translation to the row view.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // A swipe that finishes after the holder has lost its adapter position is ignored.
        if (viewHolder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;
        Function1<AdapterItem, Unit> function1 = this.onSwiped;
        // The item is read from the adapter's current list at that position; what happens to it is
        // left to the onSwiped function.
        Object object = this.recyclerView.getAdapter().getItems().get(viewHolder.getAbsoluteAdapterPosition());
        ((Function1) function1).invoke(object);
    }
}
