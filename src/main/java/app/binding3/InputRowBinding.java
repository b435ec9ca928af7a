/*
 * Binds a text-input row inside a ConstraintLayout: an action icon and an edit text, both looked
 * up by id through bind.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.compat.ViewBindingFinder;
import com.privovik.SquireHobokenHair.R;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class InputRowBinding implements ViewBinding {
  // Always 1 for this layout.
  public final int variant;

  public final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView input;

  /**
   * The input is taken as a TextInputEditText but kept in a TextView field, so callers get only
   * TextView methods unless they cast.
   */
  public InputRowBinding(ConstraintLayout rootView, ImageView icon, TextInputEditText input) {
    variant = 1;
    this.rootView = rootView;
    this.icon = icon;
    this.input = input;
  }

  /** Binds input_squire_rich; a missing view throws NullPointerException naming its id. */
  public static InputRowBinding bind(View rootView) {
    // The lookups are nested rather than labelled. id changes to R.id.input only once action is
    // found, so the throw below always names the first id that failed.
    int id = R.id.action;
    ImageView action = (ImageView) ViewBindingFinder.findChildViewById(id, rootView);
    if (action != null) {
      id = R.id.input;
      TextInputEditText input = (TextInputEditText) ViewBindingFinder.findChildViewById(id, rootView);
      if (input != null) {
        // The root is cast to ConstraintLayout without a check, and the action image is stored as
        // icon.
        return new InputRowBinding((ConstraintLayout) rootView, action, input);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
