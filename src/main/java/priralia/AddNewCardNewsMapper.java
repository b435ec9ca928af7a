/*
 * Singleton function that turns AddNewCardFeature news into add-card component effects: Dismissed
 * becomes IdleEffect, and CardAdded becomes a CardAdded effect carrying the same card.
 */
package priralia;

import com.privovik.squire.ribs.booking_flow.add_new_card.feature.AddNewCardFeature;

import kotlin.NoWhenBranchMatchedException;

import addnewcard.AddCardComponent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AddNewCardNewsMapper implements Function1 {
    public static final AddNewCardNewsMapper INSTANCE;

    @Override
    public final Object invoke(final Object p0) {
        AddCardComponent.AddCardEffect effect = null;

        final AddNewCardFeature.News it = (AddNewCardFeature.News) p0;
        Intrinsics.checkNotNullParameter(it, "news");
        if (it instanceof AddNewCardFeature.News.Dismissed) {
            effect = AddCardComponent.AddCardEffect.IdleEffect.INSTANCE;
        } else {
            // News of any other type throws NoWhenBranchMatchedException, so each new News subtype
            // needs its own branch before it can pass through this mapper.
            if (!(it instanceof AddNewCardFeature.News.CardAdded)) {
                throw new NoWhenBranchMatchedException();
            }
            effect = new AddCardComponent.AddCardEffect.CardAdded(((AddNewCardFeature.News.CardAdded) it).getCard());
        }
        return effect;
    }

    static {
        INSTANCE = new AddNewCardNewsMapper();
    }
}
