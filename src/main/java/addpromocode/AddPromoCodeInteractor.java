package addpromocode;

import androidx.lifecycle.e0_2;

import app.customer2.FlowEventConsumer;

import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;

import kotlin.jvm.internal.Intrinsics;

public final class AddPromoCodeInteractor extends u9.d_2<AddPromoCodeView> {
    /**
     * Always 0. It is assigned once in the static block.
     */
    public static final int DEFAULT_STATE;
    public AddPromoCodeView currentView;
    public final io.reactivex.ObservableSource<AppointmentFlowInput> input;
    public final AddPromoCodeFeature feature;
    public final FlowEventConsumer lifecycleHelper;
    public final io.reactivex.functions.Consumer<PromoResult> output;

    static {
        DEFAULT_STATE = 0;
    }

    public AddPromoCodeInteractor(v9.b_2<AppointmentForValidation> buildParams, io.reactivex.ObservableSource<AppointmentFlowInput> observable, io.reactivex.functions.Consumer<PromoResult> consumer, AddPromoCodeFeature addPromoCodeFeature) {
        super(buildParams, addPromoCodeFeature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(observable, "input");
        Intrinsics.checkNotNullParameter(consumer, "output");
        Intrinsics.checkNotNullParameter(addPromoCodeFeature, "feature");
        this.input = observable;
        this.output = consumer;
        this.feature = addPromoCodeFeature;
        this.lifecycleHelper = new FlowEventConsumer(this, 1);
    }

    /**
     * Runs when a view attaches. init is called before the start/stop bindings are registered, so
     * the view is ready when state arrives.
     */
    @Override
    public final void d(e0_2 lifecycle, ha.a_2 dismissible) {
        AddPromoCodeView addPromoCodeView = (AddPromoCodeView) dismissible;
        this.currentView = addPromoCodeView;
        addPromoCodeView.init();
        androidx.activity.n_2.V(lifecycle, new AddPromoCodeStartStopAction(this, addPromoCodeView));
    }

    /**
     * Closes the view if one is attached. It returns true even when none is attached.
     */
    @Override
    public final boolean b() {
        AddPromoCodeView addPromoCodeView = this.currentView;
        if (addPromoCodeView != null) {
            addPromoCodeView.close();
        }
        return true;
    }

    @Override
    public final void c(e0_2 lifecycle) {
        androidx.activity.n_2.j(lifecycle, new AddPromoCodeDestroyAction(this));
    }
}
