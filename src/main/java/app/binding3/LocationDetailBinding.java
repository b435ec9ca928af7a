/*
 * Binds the views of a location detail sheet: a choose-location button inside a buttons container,
 * a close button, title, description and distance texts, a list and a top line. bind looks up nine
 * children by id in a fixed order and throws on the first one that is missing. A layout change
 * that drops any of them therefore fails at bind time rather than later, when the view is first
 * used.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.compat.ViewBindingFinder;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.list.SquireRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LocationDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final PrimaryButton chooseLocationButton;

  public final FrameLayout buttonsContainer;

  public final CloseButton closeButton;

  public final TextView description;

  public final TextView distance;

  public final SquireRecyclerView list;

  public final TextView title;

  public final View topLine;

  public LocationDetailBinding(ConstraintLayout rootView, PrimaryButton chooseLocationButton,
      FrameLayout buttonsContainer, CloseButton closeButton, TextView description,
      TextView distance, SquireRecyclerView list, TextView title, View topLine) {
    this.rootView = rootView;
    this.chooseLocationButton = chooseLocationButton;
    this.buttonsContainer = buttonsContainer;
    this.closeButton = closeButton;
    this.description = description;
    this.distance = distance;
    this.list = list;
    this.title = title;
    this.topLine = topLine;
  }

  /**
   * Each step sets id before its lookup, so when a lookup returns null and breaks out, id holds
   * the view that was absent. For example, if closeView is missing, the two views before it were
   * found and the message names closeView.
   */
  public static LocationDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionChooseLocation;
      PrimaryButton chooseLocationButton =
          (PrimaryButton) ViewBindingFinder.findChildViewById(id, rootView);
      if (chooseLocationButton == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      FrameLayout buttonsContainer = (FrameLayout) ViewBindingFinder.findChildViewById(id, rootView);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.closeView;
      CloseButton closeButton = (CloseButton) ViewBindingFinder.findChildViewById(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      // This id comes from another module's R class, and title's below comes from a library's. The
      // lookup works the same way as long as the layout uses those ids.
      id = com.privovik.entities.R.id.description;
      TextView description = (TextView) ViewBindingFinder.findChildViewById(id, rootView);
      if (description == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = (TextView) ViewBindingFinder.findChildViewById(id, rootView);
      if (distance == null) {
        break missingId;
      }

      id = R.id.list;
      SquireRecyclerView list = (SquireRecyclerView) ViewBindingFinder.findChildViewById(id, rootView);
      if (list == null) {
        break missingId;
      }

      id = R.id.listTopBarrier;
      Barrier listTopBarrier = (Barrier) ViewBindingFinder.findChildViewById(id, rootView);
      if (listTopBarrier == null) {
        break missingId;
      }

      id = com.stripe.android.R.id.title;
      TextView title = (TextView) ViewBindingFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindingFinder.findChildViewById(id, rootView);
      if (topLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, and only after every lookup has
      // succeeded.
      return new LocationDetailBinding((ConstraintLayout) rootView, chooseLocationButton, buttonsContainer, closeButton, description, distance, list, title, topLine);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
