/*
 * Holds one search row's AvatarWidget and its two MaterialTextViews under a LinearLayout root. The
 * constructor stores the references it is given.
 */
package app.binding3;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.privovik.squireui.widgets.AvatarWidget;

/**
 * A search row: the result's avatar beside its primary and secondary text, in a LinearLayout root.
 */
public final class TextAndIconBinding implements ViewBinding {
  public final LinearLayout root;

  public final AvatarWidget icon;

  public final MaterialTextView primaryText;

  public final MaterialTextView secondaryText;

  public TextAndIconBinding(LinearLayout rootView, AvatarWidget icon, MaterialTextView primaryText,
      MaterialTextView secondaryText) {
    // The constructor's rootView parameter is stored as root, which getRoot returns typed as
    // LinearLayout.
    this.root = rootView;
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
