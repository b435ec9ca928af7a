/*
 * Holds the recurring-selection feature together with an input event source and an output
 * consumer, and connects them across two lifecycles. onAttach binds input, feature and output from
 * create until destroy through CreateDestroyAction. onViewCreated binds the feature and the view
 * from start until stop through StartStopAction. Both actions read the public fields directly.
 */
package app.recurring.selection;

import androidx.lifecycle.Lifecycle;

import com.privovik.squire.ribs.booking_flow.recurring_selection.LanmeTecBuilder;
import com.privovik.squire.ribs.booking_flow.recurring_selection.feature.LanmeTecFeature;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

import com.badoo.ribs.core.Interactor;

import com.badoo.ribs.core.modality.BuildParams;

public final class LanmeTecInteractor extends Interactor<LanmeTecView> {
    public final ObservableSource<LanmeTecScreen.LanmeTecBase> input;

    public final Consumer<LanmeTecScreen.Recurrence> output;

    public final LanmeTecFeature feature;

    public LanmeTecInteractor(BuildParams<LanmeTecBuilder.Params> buildParams, ObservableSource<LanmeTecScreen.LanmeTecBase> input, Consumer<LanmeTecScreen.Recurrence> output, LanmeTecFeature feature) {
        // The feature goes to the base Interactor and is also kept here. The null checks come
        // after super because Java requires super to be called first.
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.input = input;
        this.output = output;
        this.feature = feature;
    }

    @Override
    public void onAttach(Lifecycle lifecycleOwner) {
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(lifecycleOwner, new CreateDestroyAction(this));
    }

    @Override
    public void onViewCreated(Lifecycle lifecycleOwner, LanmeTecView view) {
        // The view bindings are made here rather than in onAttach because they need the view
        // instance passed to this method.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(lifecycleOwner, new StartStopAction(this, view));
    }
}
