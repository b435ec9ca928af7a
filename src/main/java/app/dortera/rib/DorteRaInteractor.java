package app.dortera.rib;

import androidx.activity.n_2;
import androidx.lifecycle.e0_2;

import app.ui.effects.ExpandableCard;

import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt;
import com.privovik.squire.ribs.booking_flow.agreement_prompts.feature.DorteRaFeature;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import signinflow.ActionConsumer;

/**
 * Links the prompts feature to the view, to outer inputs and to outputs.
 */
public final class DorteRaInteractor extends u9.d_2<DorteRaView> {
    public static final int INITIAL_SELECTION = 0;
    public DorteRaView activeView;
    public final DorteRaFeature feature;
    public final io.reactivex.ObservableSource<DorteRaContract.Input> inputs;
    public final ActionConsumer listener = new ActionConsumer(this, 3);
    public final io.reactivex.functions.Consumer<DorteRaContract.Output> outputs;

    public DorteRaInteractor(v9.b_2<List<AgreementPrompt>> buildParams, io.reactivex.ObservableSource<DorteRaContract.Input> observable, io.reactivex.functions.Consumer<DorteRaContract.Output> consumer, DorteRaFeature dorteRaFeature) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(observable, "input");
        Intrinsics.checkNotNullParameter(consumer, "output");
        Intrinsics.checkNotNullParameter(dorteRaFeature, "feature");
        super(buildParams, dorteRaFeature);
        this.inputs = observable;
        this.outputs = consumer;
        this.feature = dorteRaFeature;
    }

    @Override
    public final void d(e0_2 lifecycle, ha.a_2 view) {
        DorteRaView dorteRaView = (DorteRaView) view;
        // Kept so the back handler can collapse the card after the view is bound.
        this.activeView = dorteRaView;
        dorteRaView.show();
        // View wiring is bound to this view's lifecycle, separately from the wiring made in c.
        n_2.V(lifecycle, new StartStopBinder(this, dorteRaView));
    }

    @Override
    public final void c(e0_2 lifecycle) {
        // Feature-to-output and input-to-feature wiring follows the interactor lifecycle.
        n_2.j(lifecycle, new CreateDestroyBinder(this));
    }

    @Override
    public final boolean b() {
        ExpandableCard view = this.activeView;
        if (view != null) {
            view.collapse();
        }
        return true;
    }
}
