/*
 * Connects the agreement-prompt feature with the view and with the outside inputs and outputs. On
 * attach it registers CreateDestroyBinder for the create-destroy window. When a view is created it
 * records it as activeView, shows it and registers StartStopBinder for the start-stop window. Back
 * presses are always consumed, and they collapse the active view when there is one.
 */
package app.dortera.rib;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.ui.effects.ExpandableCard;

import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt;
import com.privovik.squire.ribs.booking_flow.agreement_prompts.feature.DorteRaFeature;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import signinflow.ActionConsumer;

public final class DorteRaInteractor extends com.badoo.ribs.core.Interactor<DorteRaView> {
    public static final int INITIAL_SELECTION = 0;
    /**
     * The most recently created view, or null once that view's lifecycle reports ON_DESTROY;
     * handleBackPress reads it.
     */
    public DorteRaView activeView;
    public final DorteRaFeature feature;
    public final io.reactivex.ObservableSource<DorteRaContract.Action> inputs;
    public final ActionConsumer listener = new ActionConsumer(this, 3);
    public final io.reactivex.functions.Consumer<DorteRaContract.Variant> outputs;

    public DorteRaInteractor(com.badoo.ribs.core.modality.BuildParams<List<AgreementPrompt>> buildParams, io.reactivex.ObservableSource<DorteRaContract.Action> observable, io.reactivex.functions.Consumer<DorteRaContract.Variant> consumer, DorteRaFeature dorteRaFeature) {
        super(buildParams, dorteRaFeature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(observable, "input");
        Intrinsics.checkNotNullParameter(consumer, "output");
        Intrinsics.checkNotNullParameter(dorteRaFeature, "feature");
        this.inputs = observable;
        this.outputs = consumer;
        this.feature = dorteRaFeature;
    }

    @Override
    public final void onViewCreated(Lifecycle lifecycle, DorteRaView view) {
        DorteRaView dorteRaView = (DorteRaView) view;
        this.activeView = dorteRaView;
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            // The field is cleared only if it still points at this view, so a newer view created
            // before the old one's destroy event keeps its reference.
            if (event == Lifecycle.Event.ON_DESTROY && this.activeView == dorteRaView) {
                this.activeView = null;
            }
        });
        dorteRaView.show();
        LifecycleExtensionsKt.startStop(lifecycle, new StartStopBinder(this, dorteRaView));
    }

    @Override
    public final void onAttach(Lifecycle lifecycle) {
        LifecycleExtensionsKt.createDestroy(lifecycle, new CreateDestroyBinder(this));
    }

    @Override
    public final boolean handleBackPress() {
        ExpandableCard view = this.activeView;
        if (view != null) {
            view.collapse();
        }
        // Returns true even when there is no view, so the back press is never passed further up.
        return true;
    }
}
