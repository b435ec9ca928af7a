/*
 * Binds the account deletion type selection screen's views to fields. bind takes an already
 * inflated root, casts it to LinearLayout, and finds each child by id. It passes the children to
 * the constructor in field order. There is no inflate method, so the layout must be inflated
 * before bind is called. The constructor alone sets the final fields.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;

/**
 * Binding of fragment_account_deletion_type_selection: the close button or loader and the disable
 * and delete cards with their selected marks.
 */
public final class FragmentAccountDeletionTypeSelectionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CloseButton close;

  public final ProgressBar headerLoader;

  public final NestedScrollView nestedScrollView;

  /**
   * Each option is a card paired with its selected mark: disableContainer with
   * disableSelectedIcon, and deleteContainer with deleteSelectedIcon.
   */
  public final MaterialCardView disableContainer;

  public final ImageView disableSelectedIcon;

  public final MaterialCardView deleteContainer;

  public final ImageView deleteSelectedIcon;

  public FragmentAccountDeletionTypeSelectionBinding(LinearLayout rootView, CloseButton close,
      ProgressBar headerLoader, NestedScrollView nestedScrollView, MaterialCardView disableContainer,
      ImageView disableSelectedIcon, MaterialCardView deleteContainer, ImageView deleteSelectedIcon) {
    this.rootView = rootView;
    this.close = close;
    this.headerLoader = headerLoader;
    this.nestedScrollView = nestedScrollView;
    this.disableContainer = disableContainer;
    this.disableSelectedIcon = disableSelectedIcon;
    this.deleteContainer = deleteContainer;
    this.deleteSelectedIcon = deleteSelectedIcon;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentAccountDeletionTypeSelectionBinding bind(View view) {
    // findViewById returns null for an id the layout lacks, and bind stores that null without a
    // check, so a missing view only surfaces when its field is used. A root that is not a
    // LinearLayout makes the cast throw ClassCastException.
    return new FragmentAccountDeletionTypeSelectionBinding((LinearLayout) view,
        view.findViewById(R.id.close), view.findViewById(R.id.headerLoader),
        view.findViewById(R.id.nestedScrollView), view.findViewById(R.id.disableContainer),
        view.findViewById(R.id.disableSelectedIcon), view.findViewById(R.id.deleteContainer),
        view.findViewById(R.id.deleteSelectedIcon));
  }
}
