package app.addtip;

import app.tip.NewsMapper;
import app.tip.TipInputMapper;

import com.privovik.squire.ribs.appointment_details_flow.add_tip.feature.AddTipFeature;

/**
 * Connects the add-tip feature and interactor both ways when the binder is set up.
 */
public final class AddTipScopeInitializer extends wy.l_2 implements vy.l_2 {
    public final AddTipInteractor component;

    @Override
    public final Object invoke(final Object receiver) {
        j9.d_2 binder = (j9.d_2) receiver;
        wy.j_2.f(binder, "$this$createDestroy");
        AddTipInteractor interactor = this.component;
        zx.b_2 news = interactor.feature.q_2;
        hx.e output = interactor.output;
        // Feature news is mapped by NewsMapper into the interactor's output.
        binder.a(c10.c_2.E(
                new ky.k_2<>(news, output),
                NewsMapper.INSTANCE));
        AddTipInteractor interactor2 = this.component;
        dx.m_2 input = interactor2.input;
        AddTipFeature feature = interactor2.feature;
        // Interactor input is mapped by TipInputMapper into the feature. Both connections share
        // the binder's lifetime.
        binder.a(c10.c_2.E(
                new ky.k_2<>(input, feature),
                TipInputMapper.INSTANCE));
        return ky.x_2.a;
    }

    public AddTipScopeInitializer(AddTipInteractor addTipInteractor) {
        super(1);
        this.component = addTipInteractor;
    }
}
