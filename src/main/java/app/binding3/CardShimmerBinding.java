/*
 * Holds a card view and a shimmer layout as a view binding with the card as its root. The shimmer
 * is exposed under two field names that point to one object.
 */
package app.binding3;

import android.view.View;

import com.privovik.squireui.indicators.SquireShimmerLayout;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CardShimmerBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final SquireShimmerLayout shimmer;

    /** The shimmer under the name the loading rows use. */
    @NonNull
    public final SquireShimmerLayout show;

    public CardShimmerBinding(@NonNull MaterialCardView card, @NonNull SquireShimmerLayout shimmer) {
        this.card = card;
        this.shimmer = shimmer;
        // This is an alias, not a copy: show and shimmer are the same instance, so starting or
        // stopping either one acts on the one view.
        this.show = shimmer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return card;
    }
}
