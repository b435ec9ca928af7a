/*
 * Binder block run each time the view's lifecycle starts, with its connections dropped on stop.
 * Feature state is mapped onto the view. View events are both mapped into feature wishes and
 * wrapped for the shared event sink. The flow input stream is fed to the interactor's lifecycle
 * helper.
 */
package addpromocode;

import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;

import events.EventSink;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import promocode.mappers.PromoCodeEventMapper;
import promocode.mappers.PromoCodeEventWrapper;
import promocode.mappers.PromoCodeStateMapper;

public final class AddPromoCodeStartStopAction extends Lambda implements Function1 {
    public final AddPromoCodeInteractor interactor;
    public final AddPromoCodeView view;

    public AddPromoCodeStartStopAction(AddPromoCodeInteractor addPromoCodeInteractor, AddPromoCodeView addPromoCodeView) {
        super(1);
        this.interactor = addPromoCodeInteractor;
        this.view = addPromoCodeView;
    }

    @Override
    public final Object invoke(Object o) {
        com.badoo.binder.Binder binder = (com.badoo.binder.Binder) o;
        Intrinsics.checkNotNullParameter(binder, "$this$startStop");
        AddPromoCodeFeature feature = this.interactor.feature;
        // State reaches the view only while it is started, so a stopped view receives no updates.
        binder.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(feature, this.view), PromoCodeStateMapper.INSTANCE));
        binder.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.view, this.interactor.feature), PromoCodeEventMapper.INSTANCE));
        // The same view events also go to the shared EventSink, so each event fans out to both the
        // feature and the sink.
        binder.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.view, EventSink.INSTANCE), PromoCodeEventWrapper.INSTANCE));
        // The only connection without a mapper: input items reach lifecycleHelper unchanged.
        binder.bind(new Pair<>(this.interactor.input, this.interactor.lifecycleHelper));
        return Unit.INSTANCE;
    }
}
