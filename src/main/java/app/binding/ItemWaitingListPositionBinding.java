/*
 * Inflates item_waiting_list_position and keeps its root row and the two text views found under it
 * by id, so callers read them as fields instead of looking them up each time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;

/**
 * A label and a value on its own background (item_waiting_list_position).
 */
public final class ItemWaitingListPositionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView left;

  public final TextView right;

  public ItemWaitingListPositionBinding(LinearLayout rootView, TextView left, TextView right) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so the caller must add getRoot() to parent itself, and
   * parent only supplies layout params; the cast assumes the layout's root is a LinearLayout.
   */
  public static ItemWaitingListPositionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_waiting_list_position, parent, false);
    return new ItemWaitingListPositionBinding((LinearLayout) root, root.findViewById(R.id.left),
        root.findViewById(R.id.right));
  }
}
