package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.widgets.CardBorderLayout;

/**
 * One time slot cell: the card (also the root, clicked as the slot) with its border, and the
 * container holding the day-part icon and the time.
 */
public final class TimeSlotBinding implements ViewBinding {
  public final CardBorderLayout root;

  public final CardBorderLayout card;

  public final LinearLayout container;

  public final ImageView icon;

  public final TextView text;

  public TimeSlotBinding(CardBorderLayout root, CardBorderLayout card, LinearLayout container,
      ImageView icon, TextView text) {
    this.root = root;
    this.card = card;
    this.container = container;
    this.icon = icon;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
