package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

/**
 * A ConstraintLayout root with an icon and an input. The constructor requires a TextInputEditText,
 * but the field keeps it typed as a TextView.
 */
public final class InputRowBinding implements ViewBinding {
  // Always 1 for this layout.
  public final int variant;

  public final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView input;

  public InputRowBinding(ConstraintLayout rootView, ImageView icon, TextInputEditText input) {
    variant = 1;
    this.rootView = rootView;
    this.icon = icon;
    this.input = input;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
