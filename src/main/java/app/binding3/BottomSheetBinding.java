/*
 * Holds the views of a bottom sheet whose root is a BottomSheetLinearLayout: confirm and cancel
 * buttons, a content area, a close button, a loading widget that can show success, a list and an
 * empty-state text. Only the constructor fills the fields, and getRoot hands back the root. No
 * field is checked for null here, so a missing view only shows up when it is first used.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privovik.common.presentation.fragments.bottom_sheet.views.BottomSheetLinearLayout;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.SquireLoadingWithSuccessWidget;
import com.privovik.squireui.list.SquireRecyclerView;

public final class BottomSheetBinding implements ViewBinding {
  public final BottomSheetLinearLayout rootView;

  public final PrimaryButton confirmButton;

  public final PrimaryButton cancelButton;

  public final LinearLayout content;

  public final CloseButton closeButton;

  public final SquireLoadingWithSuccessWidget loadingWidget;

  public final SquireRecyclerView list;

  public final TextView emptyText;

  public BottomSheetBinding(BottomSheetLinearLayout rootView, PrimaryButton confirmButton,
      PrimaryButton cancelButton, LinearLayout content, CloseButton closeButton,
      SquireLoadingWithSuccessWidget loadingWidget, SquireRecyclerView list, TextView emptyText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.content = content;
    this.closeButton = closeButton;
    this.loadingWidget = loadingWidget;
    this.list = list;
    this.emptyText = emptyText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
