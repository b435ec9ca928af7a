package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.compat.ViewBindingFinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.privovik.SquireHobokenHair.R;

/** Binding of input_squire_text: the text field in its material layout, which draws the end icon. */
public final class TextInputBinding implements ViewBinding {
  public final TextInputLayout inputLayout;
  public final TextInputEditText input;

  public TextInputBinding(TextInputLayout inputLayout, TextInputEditText input) {
    this.inputLayout = inputLayout;
    this.input = input;
  }

  /** The root is the material layout; a missing field throws NullPointerException naming its id. */
  public static TextInputBinding bind(View rootView) {
    int id = R.id.input;
    TextInputEditText input = (TextInputEditText) ViewBindingFinder.findChildViewById(id, rootView);
    if (input == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new TextInputBinding((TextInputLayout) rootView, input);
  }

  @Override
  public View getRoot() {
    return inputLayout;
  }
}
