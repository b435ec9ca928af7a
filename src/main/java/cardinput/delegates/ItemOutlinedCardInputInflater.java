/*
 * Inflates the outlined card input row layout through UiHelpers with the given parent and builds a
 * CardInputBinding from it. It first looks up six child views in a fixed order: the amex icon, the
 * "and more" text, the mastercard icon, the SquireCardInput, the title and the visa icon. Only the
 * card input and the root are kept, but every lookup must succeed. The first missing view ends the
 * chain with a NullPointerException naming its resource, so dropping or renaming any of these IDs
 * in the layout fails at inflation.
 */
package cardinput.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.compat.ViewBindingFinder;

import app.ui.util.UiHelpers;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.inputs.SquireCardInput;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.binding3.CardInputBinding;

public final class ItemOutlinedCardInputInflater extends Lambda implements Function2 {
    public static final ItemOutlinedCardInputInflater INSTANCE = new ItemOutlinedCardInputInflater();

    public ItemOutlinedCardInputInflater() {
        super(2);
    }

    @Override  // vy.BiFunction
    public final Object invoke(Object o, Object o1) {
        LayoutInflater layoutInflater2 = (LayoutInflater) o;
        ViewGroup viewGroup2 = (ViewGroup) o1;
        View view = UiHelpers.inflate(layoutInflater2, "inflater", viewGroup2, "root", R.layout.item_outlined_card_input, viewGroup2, false);
        // missingId is moved forward before each lookup, so when a check fails it still holds the
        // ID that was not found. For example, if mastercardIcon is absent, the message names
        // mastercardIcon.
        int missingId = R.id.amexIcon;
        if (((ImageView) ViewBindingFinder.findChildViewById(R.id.amexIcon, view)) != null) {
            missingId = R.id.andMoreText;
            if (((TextView) ViewBindingFinder.findChildViewById(R.id.andMoreText, view)) != null) {
                missingId = R.id.mastercardIcon;
                if (((ImageView) ViewBindingFinder.findChildViewById(R.id.mastercardIcon, view)) != null) {
                    missingId = R.id.squireCardInput;
                    SquireCardInput squireCardInput = (SquireCardInput) ViewBindingFinder.findChildViewById(R.id.squireCardInput, view);
                    if (squireCardInput != null) {
                        missingId = com.stripe.android.R.id.title;
                        if (((TextView) ViewBindingFinder.findChildViewById(com.stripe.android.R.id.title, view)) != null) {
                            missingId = R.id.visaIcon;
                            if (((ImageView) ViewBindingFinder.findChildViewById(R.id.visaIcon, view)) != null) {
                                return new CardInputBinding((MaterialCardView) view, squireCardInput);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
