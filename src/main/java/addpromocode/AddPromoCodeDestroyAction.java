/*
 * Binder block run over the interactor's create-to-destroy lifecycle. It connects the feature's
 * news to the result consumer and the flow input stream to the feature, each through its own
 * mapper. These two links therefore last for the whole attached life of the interactor, not just
 * while the view is shown.
 */
package addpromocode;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import promocode.mappers.PromoCodeInputMapper;
import promocode.mappers.PromoCodeNewsMapper;

public final class AddPromoCodeDestroyAction extends Lambda implements Function1 {
    public final AddPromoCodeInteractor interactor;

    public AddPromoCodeDestroyAction(AddPromoCodeInteractor addPromoCodeInteractor) {
        super(1);
        this.interactor = addPromoCodeInteractor;
    }

    @Override
    public final Object invoke(Object o) {
        // Receives the binder that createDestroy builds. The Kotlin check throws on null.
        com.badoo.binder.Binder binder = (com.badoo.binder.Binder) o;
        Intrinsics.checkNotNullParameter(binder, "$this$createDestroy");
        AddPromoCodeInteractor addPromoCodeInteractor = this.interactor;
        // Feature news, mapped to PromoResult, reaches the parent's consumer.
        binder.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(addPromoCodeInteractor.feature.news, addPromoCodeInteractor.output), PromoCodeNewsMapper.INSTANCE));
        AddPromoCodeInteractor addPromoCodeInteractor2 = this.interactor;
        // Flow input, mapped to feature wishes, drives the feature even when no view exists.
        binder.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(addPromoCodeInteractor2.input, addPromoCodeInteractor2.feature), PromoCodeInputMapper.INSTANCE));
        return Unit.INSTANCE;
    }
}
