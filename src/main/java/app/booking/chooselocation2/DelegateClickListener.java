/*
 * One click listener serves three kinds of row and picks its behaviour from the type code fixed at
 * construction. Code 0 sends the bound location item's itemId to the listener, code 1 sends the
 * alternative barber item's barber, and any other code sends the fees info icon view.
 */
package app.booking.chooselocation2;

import android.view.View;
import android.widget.ImageView;

import app.adapters.DelegateItemChecks;
import app.binding3.TaxesAndFeesBinding;
import app.booking.chooseTime2.AlternativeBarberItem;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class DelegateClickListener implements View.OnClickListener {
   public final AdapterDelegateViewBindingViewHolder holder;
   public final Function1 listener;
   /**
    * Chooses the branch in onClick; FeesDelegateBinding passes 2, which lands in the fallback
    * branch.
    */
   public final int type;

   public DelegateClickListener(Function1 listener, AdapterDelegateViewBindingViewHolder holder, int type) {
      this.type = type;
      this.listener = listener;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      AdapterDelegateViewBindingViewHolder holder;
      if (type != 0) {
         Function1 listener;
         if (type != 1) {
            listener = this.listener;
            holder = this.holder;
            // These checks throw NullPointerException before the listener runs if the listener or
            // the holder is null.
            Intrinsics.checkNotNullParameter(listener, "$onFeeInfoClick");
            Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegateViewBinding");
            // The holder's binding must be a TaxesAndFeesBinding on this path, otherwise the cast
            // throws ClassCastException.
            ImageView feesInfoIcon = ((TaxesAndFeesBinding)holder.getBinding()).feesInfoIcon;
            Intrinsics.checkNotNullExpressionValue(feesInfoIcon, "binding.feesInfoIcon");
            listener.invoke(feesInfoIcon);
         } else {
            listener = this.listener;
            // The item is fetched at click time rather than when the listener is built, and it
            // must be an AlternativeBarberItem or the cast fails.
            AlternativeBarberItem barberItem = (AlternativeBarberItem) DelegateItemChecks.checkedItem(listener, "$onInfoClick", this.holder, "$this_adapterDelegateViewBinding");
            listener.invoke(barberItem.barber);
         }
      } else {
         Function1 clickListener = this.listener;
         // In the code 0 path the item must be a LocationListItem, and only its itemId reaches the
         // listener.
         LocationListItem locationItem = (LocationListItem) DelegateItemChecks.checkedItem(clickListener, "$onClick", this.holder, "$this_adapterDelegateViewBinding");
         clickListener.invoke(locationItem.itemId);
      }

   }
}
