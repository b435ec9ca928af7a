/*
 * Drives the add-tip screen. When a view is created, the interactor shows it, keeps it for back
 * handling and wires it to the feature while the lifecycle is between start and stop. On attach, a
 * create-destroy scope is set up. The view field is shared between onViewCreated, the destroy
 * observer and handleBackPress, and it is the only mutable state here.
 */
package app.addtip;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.auth.effects.ActionDispatcher;

import com.badoo.ribs.core.modality.BuildParams;

import com.privovik.squire.ribs.appointment_details_flow.add_tip.feature.AddTipFeature;

import io.reactivex.functions.Consumer;

import io.reactivex.ObservableSource;

import com.badoo.ribs.core.Interactor;

public final class AddTipInteractor extends Interactor<AddTipContract> {
    public final ObservableSource<PromoCodeInput> input;
    public final Consumer<TipAction> output;
    public final AddTipFeature feature;
    public AddTipContract view;

    public static final int INITIAL_INDEX = 0;
    public final ActionDispatcher backHandler;

    public AddTipInteractor(
            BuildParams<TipLayoutMode> buildParams,
            ObservableSource<PromoCodeInput> input,
            Consumer<TipAction> output,
            AddTipFeature feature
    ) {
        super(buildParams, feature);
        this.input = input;
        this.output = output;
        this.feature = feature;
        // The dispatcher receives this interactor, and AddTipStartStopLambda later binds the input
        // stream straight into it.
        this.backHandler = new ActionDispatcher(this, 1);
    }

    @Override
    public void onViewCreated(Lifecycle lifecycle, AddTipContract addTipContract) {
        // Kept so that onBackPressed can collapse the view. It is null while no view is
        // attached, and the null check there covers that case.
        this.view = addTipContract;
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // The identity check stops a destroy event from an older view from clearing a
                // newer view that has replaced it.
                if (event == Lifecycle.Event.ON_DESTROY && view == addTipContract) {
                    view = null;
                }
            }
        });
        // The view is shown before the bindings are registered, so the first state arrives at a
        // view that is already visible.
        addTipContract.show();
        LifecycleExtensionsKt.startStop(lifecycle, new AddTipStartStopLambda(this, addTipContract));
    }

    @Override
    public boolean handleBackPress() {
        AddTipContract addTipContract = this.view;
        if (addTipContract != null) {
            addTipContract.collapse();
        }

        // Returns true whether or not a view is present, so the back press is always consumed here
        // and never passed further.
        return true;
    }

    @Override
    public void onAttach(Lifecycle lifecycle) {
        LifecycleExtensionsKt.createDestroy(lifecycle, new AddTipScopeInitializer(this));
    }
}
