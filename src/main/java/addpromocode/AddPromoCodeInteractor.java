/*
 * Drives the promo-code screen. On attach it binds the feature to the flow input and result
 * streams for the create-to-destroy span. When a view arrives, it shows the view and binds view
 * and feature for the start-to-stop span. The view is kept in a field so that back presses can
 * collapse it.
 */
package addpromocode;

import androidx.lifecycle.Lifecycle;

import app.customer2.FlowEventConsumer;

import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;

import kotlin.jvm.internal.Intrinsics;

public final class AddPromoCodeInteractor extends com.badoo.ribs.core.Interactor<AddPromoCodeView> {
    public static final int DEFAULT_STATE;
    /**
     * Set in onViewCreated. While it is still null, handleBackPress collapses nothing but still
     * consumes the press.
     */
    public AddPromoCodeView currentView;
    public final io.reactivex.ObservableSource<AppointmentFlowInput> input;
    public final AddPromoCodeFeature feature;
    public final FlowEventConsumer lifecycleHelper;
    public final io.reactivex.functions.Consumer<PromoResult> output;

    static {
        DEFAULT_STATE = 0;
    }

    public AddPromoCodeInteractor(com.badoo.ribs.core.modality.BuildParams<AppointmentForValidation> buildParams, io.reactivex.ObservableSource<AppointmentFlowInput> observable, io.reactivex.functions.Consumer<PromoResult> consumer, AddPromoCodeFeature addPromoCodeFeature) {
        super(buildParams, addPromoCodeFeature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(observable, "input");
        Intrinsics.checkNotNullParameter(consumer, "output");
        Intrinsics.checkNotNullParameter(addPromoCodeFeature, "feature");
        this.input = observable;
        this.output = consumer;
        this.feature = addPromoCodeFeature;
        // Consumer that the start-stop binding feeds the flow input stream into. It is built from
        // this interactor and the argument 1.
        this.lifecycleHelper = new FlowEventConsumer(this, 1);
    }

    @Override
    public final void onViewCreated(Lifecycle lifecycle, AddPromoCodeView dismissible) {
        AddPromoCodeView addPromoCodeView = (AddPromoCodeView) dismissible;
        this.currentView = addPromoCodeView;
        // The view is shown before the start-stop bindings are registered, so feature state
        // arrives at a view already on screen.
        addPromoCodeView.show();
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(lifecycle, new AddPromoCodeStartStopAction(this, addPromoCodeView));
    }

    @Override
    public final boolean handleBackPress() {
        AddPromoCodeView addPromoCodeView = this.currentView;
        if (addPromoCodeView != null) {
            addPromoCodeView.collapse();
        }
        // Always returns true, so the back press never reaches the parent, even when there is no
        // view to collapse.
        return true;
    }

    @Override
    public final void onAttach(Lifecycle lifecycle) {
        // Registered once per attach. The binder's connections are disposed when the lifecycle is
        // destroyed.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(lifecycle, new AddPromoCodeDestroyAction(this));
    }
}
