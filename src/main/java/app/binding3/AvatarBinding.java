/*
 * Holds the views of a profile card laid out in a ConstraintLayout: an avatar, four text lines for
 * name, email, phone and role, two buttons and a footer. The constructor only stores what it is
 * given, and getRoot returns the root unchanged. The class has no bind or inflate of its own, so
 * whoever builds it must look the views up first. Nothing is checked for null.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.images.SquireAvatarView;

import androidx.viewbinding.ViewBinding;

public final class AvatarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SquireAvatarView avatar;

  public final TextView nameText;

  public final TextView emailText;

  public final TextView phoneText;

  public final TextView roleText;

  public final PrimaryButton primaryButton;

  public final PrimaryButton secondaryButton;

  public final ConstraintLayout footer;

  public AvatarBinding(ConstraintLayout rootView, SquireAvatarView avatar, TextView nameText,
      TextView emailText, TextView phoneText, TextView roleText, PrimaryButton primaryButton,
      PrimaryButton secondaryButton, ConstraintLayout footer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.roleText = roleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.footer = footer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
