/*
 * When run on a Binder, connects an AddTipInteractor to its feature in both directions. The
 * feature's news is mapped by NewsMapper into the interactor's output, and the interactor's input
 * is mapped by TipInputMapper into the feature. Both connections are bound on the receiver binder,
 * so they live only as long as that binder does.
 */
package app.addtip;

import app.tip.NewsMapper;
import app.tip.TipInputMapper;

import com.privovik.squire.ribs.appointment_details_flow.add_tip.feature.AddTipFeature;

public final class AddTipScopeInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddTipInteractor component;

    @Override
    public final Object invoke(final Object receiver) {
        com.badoo.binder.Binder binder = (com.badoo.binder.Binder) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binder, "$this$createDestroy");
        AddTipInteractor interactor = this.component;
        io.reactivex.ObservableSource news = interactor.feature.news;
        io.reactivex.functions.Consumer output = interactor.output;
        binder.bind(com.badoo.binder.ConnectionKt.using(
                new kotlin.Pair(news, output),
                NewsMapper.INSTANCE));
        AddTipInteractor interactor2 = this.component;
        io.reactivex.ObservableSource input = interactor2.input;
        AddTipFeature feature = interactor2.feature;
        binder.bind(com.badoo.binder.ConnectionKt.using(
                new kotlin.Pair(input, feature),
                TipInputMapper.INSTANCE));
        // Returns Unit because, from Kotlin's side, this function produces no result.
        return kotlin.Unit.INSTANCE;
    }

    public AddTipScopeInitializer(AddTipInteractor addTipInteractor) {
        super(1);
        this.component = addTipInteractor;
    }
}
