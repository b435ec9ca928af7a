/*
 * Holds a panel laid out in a ConstraintLayout: a left and a right frame, an inner LinearLayout, a
 * close button and a title. All are stored as given.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.squireui.buttons.CloseButton;

import androidx.viewbinding.ViewBinding;

public final class DetailPanelBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  /**
   * This is not the binding's root. It is an inner LinearLayout, while getRoot returns rootView,
   * the ConstraintLayout.
   */
  public final LinearLayout root;

  public final CloseButton closeButton;

  public final TextView title;

  public DetailPanelBinding(ConstraintLayout rootView, FrameLayout leftFrame,
      FrameLayout rightFrame, LinearLayout root, CloseButton closeButton, TextView title) {
    this.rootView = rootView;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.root = root;
    this.closeButton = closeButton;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
