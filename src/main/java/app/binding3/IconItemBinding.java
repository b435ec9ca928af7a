/*
 * Stores the row's root LinearLayout and its three child views as passed in; nothing is looked up
 * or changed here.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_booking_left_right_with_icon: a label with its info mark, and its value.
 */
public final class IconItemBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView icon;

  public final TextView leftTextView;

  public final TextView rightTextView;

  public IconItemBinding(LinearLayout root, ImageView icon, TextView leftTextView, TextView rightTextView) {
    this.root = root;
    this.icon = icon;
    this.leftTextView = leftTextView;
    this.rightTextView = rightTextView;
  }

  /**
   * Returns the LinearLayout passed as root, widened to View.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}
