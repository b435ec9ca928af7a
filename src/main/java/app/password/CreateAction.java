/*
 * Binder setup run for the create-to-destroy span: the store's news goes to the parent's output
 * after NewsToEventMapper, and the parent's input goes to the store after EventToActionMapper.
 */
package app.password;

import app.news.mapping.EventToActionMapper;
import app.news.mapping.NewsToEventMapper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateAction extends Lambda implements Function1 {
    public final EditPasswordInteractor interactor;

    public CreateAction(EditPasswordInteractor editPasswordInteractor) {
        super(1);
        this.interactor = editPasswordInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        com.badoo.binder.Binder binder = (com.badoo.binder.Binder) obj;
        Intrinsics.checkNotNullParameter(binder, "$this$createDestroy");
        // Outbound path: each news item is mapped before it reaches the output consumer.
        binder.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.interactor.feature.news, this.interactor.output), NewsToEventMapper.INSTANCE));
        // Inbound path: each parent event is mapped to a store action before delivery.
        binder.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.interactor.input, this.interactor.feature), EventToActionMapper.INSTANCE));
        return Unit.INSTANCE;
    }
}
