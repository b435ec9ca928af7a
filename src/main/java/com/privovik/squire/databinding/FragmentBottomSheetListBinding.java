/*
 * Keeps a list sheet's root and three child views, found once by id in bind, as public final
 * fields.
 */
package com.privovik.squire.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.list.SquireRecyclerView;

/**
 * Binding of fragment_bottom_sheet_list (and of the sheets laid out like it): a title, the close
 * button and the list.
 */
public final class FragmentBottomSheetListBinding implements ViewBinding {
  /**
   * Typed ViewGroup rather than a concrete layout, so bind accepts any ViewGroup root.
   */
  public final ViewGroup rootView;

  public final TextView title;

  public final CloseButton closeButton;

  public final SquireRecyclerView list;

  public FragmentBottomSheetListBinding(ViewGroup rootView, TextView title,
      CloseButton closeButton, SquireRecyclerView list) {
    this.rootView = rootView;
    this.title = title;
    this.closeButton = closeButton;
    this.list = list;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentBottomSheetListBinding bind(View view) {
    // The close button is found under the id close_view, not close as in the other bindings here.
    // A layout that names it otherwise leaves closeButton null.
    return new FragmentBottomSheetListBinding((ViewGroup) view, view.findViewById(R.id.title),
        view.findViewById(R.id.close_view), view.findViewById(R.id.list));
  }
}
