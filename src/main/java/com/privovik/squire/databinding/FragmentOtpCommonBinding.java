/*
 * Keeps the code screen's views, found once by id in bind, as public final fields.
 */
package com.privovik.squire.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.inputs.VerificationCodeTextfield;

/**
 * Binding of fragment_otp_common: the code screen's close button or loader, texts, code field and
 * resend button.
 */
public final class FragmentOtpCommonBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * close and headerLoader are separate views with their own ids. Nothing here shows one or hides
   * the other; that is left to the caller.
   */
  public final CloseButton close;

  public final ProgressBar headerLoader;

  public final TextView title;

  public final TextView description;

  /**
   * The view at this id must be a VerificationCodeTextfield or a subclass, or bind throws
   * ClassCastException.
   */
  public final VerificationCodeTextfield verificationCode;

  public final TextView hint;

  public final Button resendCode;

  /**
   * Public and unchecked, so a caller can assemble the binding from views it holds. Null arguments
   * are stored as is.
   */
  public FragmentOtpCommonBinding(LinearLayout rootView, CloseButton close, ProgressBar headerLoader,
      TextView title, TextView description, VerificationCodeTextfield verificationCode,
      TextView hint, Button resendCode) {
    this.rootView = rootView;
    this.close = close;
    this.headerLoader = headerLoader;
    this.title = title;
    this.description = description;
    this.verificationCode = verificationCode;
    this.hint = hint;
    this.resendCode = resendCode;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Casts the root to LinearLayout first, then looks up the seven children. A missing id yields a
   * null field.
   */
  public static FragmentOtpCommonBinding bind(View view) {
    return new FragmentOtpCommonBinding((LinearLayout) view, view.findViewById(R.id.close),
        view.findViewById(R.id.headerLoader), view.findViewById(R.id.title),
        view.findViewById(R.id.description), view.findViewById(R.id.verificationCode),
        view.findViewById(R.id.hint), view.findViewById(R.id.resendCode));
  }
}
