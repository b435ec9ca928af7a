/*
 * Inflates a time-button row and binds its icon and text. The ConstraintLayout root is also
 * exposed as container, root and background. inflate casts the root first, then looks up the icon
 * and the text in that order.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.compat.ViewBindingFinder;

import com.privovik.SquireHobokenHair.R;

import androidx.viewbinding.ViewBinding;

public final class TimeButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final ImageView icon;

  public final TextView text;

  /** The root, as the rows that set its click and background name it. */
  public final ConstraintLayout root;

  public final ConstraintLayout background;

  public TimeButtonBinding(ConstraintLayout rootView, ConstraintLayout container, ImageView icon,
      TextView text) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.text = text;
    // root and background are both the root view, so setting either one's click listener or
    // background changes the whole button.
    this.root = rootView;
    this.background = rootView;
  }

  public static TimeButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the caller must add the row to its parent.
    View rootView = inflater.inflate(R.layout.item_booking_choose_time_times_item_button, parent, false);
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The icon and text ids come from library R classes, not the app's, so the layout must use
      // those same ids.
      id = com.google.firebase.R.id.icon;
      ImageView icon = (ImageView) ViewBindingFinder.findChildViewById(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = com.stripe.android.R.id.text;
      TextView text = (TextView) ViewBindingFinder.findChildViewById(id, rootView);
      if (text == null) {
        break missingId;
      }

      // root is passed as both rootView and container, so container, root and background all end
      // up as the same view.
      return new TimeButtonBinding(root, root, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
