/*
 * Looks up the disabled-account screen's views from its LinearLayout root once, in the
 * constructor, and exposes them as public final fields.
 */
package com.privovik.squire.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.images.SquireAvatarView;

/**
 * Binding of fragment_account_disabled: the disabled customer's avatar, name, email, phone and
 * disable date, with the restore and cancel buttons.
 */
public final class FragmentAccountDisabledBinding implements ViewBinding {
  public final LinearLayout container;
  public final SquireAvatarView barberAvatar;
  public final TextView barberName;
  public final TextView barberEmail;
  public final TextView barberPhone;
  public final TextView barberDisableDate;
  public final Button buttonRestoreAccount;
  public final Button buttonCancel;

  /**
   * Private, so bind is the only way in. Each findViewById searches the root and all its
   * descendants. A missing id leaves its field null, while a view of another class throws
   * ClassCastException on assignment.
   */
  private FragmentAccountDisabledBinding(LinearLayout container) {
    this.container = container;
    this.barberAvatar = container.findViewById(R.id.barberAvatar);
    this.barberName = container.findViewById(R.id.barberName);
    this.barberEmail = container.findViewById(R.id.barberEmail);
    this.barberPhone = container.findViewById(R.id.barberPhone);
    this.barberDisableDate = container.findViewById(R.id.barberDisableDate);
    this.buttonRestoreAccount = container.findViewById(R.id.buttonRestoreAccount);
    this.buttonCancel = container.findViewById(R.id.buttonCancel);
  }

  /**
   * Returns the LinearLayout type itself, so callers need no cast.
   */
  @Override
  public LinearLayout getRoot() {
    return container;
  }

  /**
   * The cast requires the layout's root to be a LinearLayout.
   */
  public static FragmentAccountDisabledBinding bind(View view) {
    return new FragmentAccountDisabledBinding((LinearLayout) view);
  }
}
