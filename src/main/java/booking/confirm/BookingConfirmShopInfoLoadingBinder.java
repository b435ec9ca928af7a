/*
 * Builds the binding for the shop-info loading placeholder row. It takes the root view returned
 * for the loading layout with attachment off. It then checks that the address, alias, name and
 * thumbnail views exist and returns a ShimmerPairBinding2 made from the root. The first missing
 * view ends the checks with an error that names it. The shared INSTANCE keeps no state.
 */
package booking.confirm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding3.ShimmerPairBinding2;
import app.compat.ViewBindingFinder;
import app.ui.util.UiHelpers;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BookingConfirmShopInfoLoadingBinder extends Lambda<ShimmerPairBinding2> implements Function2<LayoutInflater, ViewGroup, ShimmerPairBinding2> {

  public static final BookingConfirmShopInfoLoadingBinder INSTANCE = new BookingConfirmShopInfoLoadingBinder();

  public BookingConfirmShopInfoLoadingBinder() {
    super(2);
  }

  @Override
  public final ShimmerPairBinding2 invoke(LayoutInflater inflater, ViewGroup parent) {
    View root = UiHelpers.inflateView(inflater, "inflater", parent, "root",
            R.layout.item_booking_confirm_shop_info_loading, parent, false);
    // The root is cast to SquireShimmerLayout before any lookup. A root of another type therefore
    // fails with ClassCastException ahead of the missing-view checks.
    SquireShimmerLayout frameLayout = (SquireShimmerLayout) root;
    // i tracks the ID being looked up so the throw below can name it. For example, a missing
    // shopName leaves i at R.id.shopName.
    int i = R.id.shopAddress;
    MaterialTextView shopAddress = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.shopAddress, root);
    if (shopAddress != null) {
      i = R.id.shopAlias;
      MaterialTextView shopAlias = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.shopAlias, root);
      if (shopAlias != null) {
        i = R.id.shopName;
        MaterialTextView shopName = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.shopName, root);
        if (shopName != null) {
          i = R.id.shopThumbnail;
          AppCompatImageView shopThumbnail = (AppCompatImageView) ViewBindingFinder.findChildViewById(R.id.shopThumbnail, root);
          if (shopThumbnail != null) {
            // The root shimmer layout fills both constructor arguments.
            ShimmerPairBinding2 holder = new ShimmerPairBinding2(frameLayout, frameLayout);
            return holder;
          }
        }
      }
    }
    // Reached only when a lookup returned null, and reports the name of the ID held in i.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
  }
}
