/*
 * Bind callback for a left/right text row with an optional icon: it resolves both texts and the
 * icon against the holder's context and shows the icon view only when the item has one.
 */
package booking.confirm;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.privovik.resources.Image;

import java.util.List;

import app.binding3.IconItemBinding;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IconItemBinder extends Lambda<Unit> implements Function1<List<? extends LeftRightTextsWithIconListItem>, Unit> {

  public final AdapterDelegateViewBindingViewHolder<LeftRightTextsWithIconListItem, IconItemBinding> binding;

  public IconItemBinder(AdapterDelegateViewBindingViewHolder<LeftRightTextsWithIconListItem, IconItemBinding> binding2) {
    super(1);
    this.binding = binding2;
  }

  @Override
  public Unit invoke(List<? extends LeftRightTextsWithIconListItem> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    this.binding.getBinding().leftTextView.setText(this.binding.getItem().getLeft().resolve(this.binding.getContext()));
    this.binding.getBinding().rightTextView.setText(this.binding.getItem().getRight().resolve(this.binding.getContext()));
    ImageView imageView = this.binding.getBinding().icon;
    Image icon = this.binding.getItem().getIcon();
    // Starting from null means an item without an icon clears the drawable, so a recycled row
    // never keeps the previous item's image.
    Drawable drawable = null;
    if (icon != null) {
      drawable = icon.resolve(this.binding.getContext());
    }
    imageView.setImageDrawable(drawable);
    // getIcon() is read again here: a present icon maps to 1, which is not 0, so the view gets 0
    // (VISIBLE); an absent icon maps to 0 and the view gets 8.
    View view = this.binding.getBinding().icon;
    Intrinsics.checkNotNullExpressionValue(view, "binding.icon");
    // GONE when the item has no icon
    view.setVisibility((this.binding.getItem().getIcon() != null ? 1 : 0) == 0 ? 8 : 0);
    return Unit.INSTANCE;
  }
}
