/*
 * Binds a card whose root is a FrameLayout and which must hold five children: a border layout, a
 * checkmark, a LinearLayout container and two TextViews. The static bind looks the children up one
 * at a time in a fixed order. It builds the binding only when all five are found, and the first
 * lookup that yields null ends the chain. The constructor can also be called directly when the
 * views are already at hand.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.widgets.CardBorderLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.compat.ViewBindingFinder;

/**
 * Зависимости от элемента: <ul>
 *     <li>{@link R.id#checkmark}</li>
 *     <li>{@link R.id#cardBorderLayout}</li>
 * </ul>
 */
public final class CheckableCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final CardBorderLayout cardBorderLayout;

    @NonNull
    public final ImageView checkmark;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    public CheckableCardBinding(@NonNull FrameLayout root, @NonNull CardBorderLayout cardBorderLayout, @NonNull ImageView checkmark,
                              @NonNull LinearLayout container, @NonNull TextView description, @NonNull TextView title) {
        this.root = root;
        this.cardBorderLayout = cardBorderLayout;
        this.checkmark = checkmark;
        this.container = container;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Precondition: rootView must itself be a FrameLayout, because the cast in the final step is
     * not covered by the null tests and throws ClassCastException otherwise.
     */
    @NonNull
    public static CheckableCardBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a failed lookup it names
        // exactly the missing view. For example, a null checkmark leaves id at R.id.checkmark, and
        // the message reports that name.
        int id;
        id = R.id.cardBorderLayout;
        CardBorderLayout cardBorderLayout = (CardBorderLayout) ViewBindingFinder.findChildViewById(id, rootView);
        if (cardBorderLayout != null) {
            id = R.id.checkmark;
            ImageView checkmark = (ImageView) ViewBindingFinder.findChildViewById(id, rootView);
            if (checkmark != null) {
                // container and description use IDs from com.privovik.entities.R, and title uses
                // one from com.stripe.android.R, so the layout must carry those exact IDs.
                id = com.privovik.entities.R.id.container;
                LinearLayout container = (LinearLayout) ViewBindingFinder.findChildViewById(id, rootView);
                if (container != null) {
                    id = com.privovik.entities.R.id.description;
                    TextView description = (TextView) ViewBindingFinder.findChildViewById(id, rootView);
                    if (description != null) {
                        id = com.stripe.android.R.id.title;
                        TextView title = (TextView) ViewBindingFinder.findChildViewById(id, rootView);
                        if (title != null) {
                            return new CheckableCardBinding((FrameLayout) rootView, cardBorderLayout, checkmark, container, description, title);
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. The resource name is resolved from the
        // root's resources and thrown in a NullPointerException instead of returning a partial
        // binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
