/*
 * Holds the permission request card's views under field names that differ from the constructor's
 * parameters. closeButton becomes dismissButton, continueButton becomes actionButton,
 * permissionIcon becomes iconView, title becomes titleView, and touchOutside becomes retryButton.
 * There is no bind or inflate method, so callers build it directly.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;

/**
 * Binding of layout rib_permissions_request: the card with the permission's icon, title,
 * description and action button over a background; the close button dismisses, a touch outside the
 * card retries.
 */
public final class PermissionsRequestBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final FrameLayout background;
  public final CloseButton dismissButton;
  public final CardView content;
  public final PrimaryButton actionButton;
  public final MaterialTextView descriptionView;
  public final AppCompatImageView iconView;
  public final MaterialTextView titleView;
  /**
   * Typed as a plain View, so any view can be given as the touch-outside target.
   */
  public final View retryButton;

  /**
   * Argument order must match the parameter list. Swapping two views of the same type, such as
   * descriptionView and title, still compiles but binds each field to the wrong text view.
   */
  public PermissionsRequestBinding(ConstraintLayout root, FrameLayout background, CloseButton closeButton,
      CardView content, PrimaryButton continueButton, MaterialTextView descriptionView,
      AppCompatImageView permissionIcon, MaterialTextView title, View touchOutside) {
    this.root = root;
    this.background = background;
    this.dismissButton = closeButton;
    this.content = content;
    this.actionButton = continueButton;
    this.descriptionView = descriptionView;
    this.iconView = permissionIcon;
    this.titleView = title;
    this.retryButton = touchOutside;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
