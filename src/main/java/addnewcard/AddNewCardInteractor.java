/*
 * Drives the add-card screen across its lifecycle. On attach it binds feature news to the output
 * consumer, and the input stream into the feature, for the create-to-destroy span. On view
 * creation it keeps the view, expands it, and binds state, view actions and view events for the
 * start-to-stop span. A back press collapses the view and is always consumed.
 */
package addnewcard;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import androidx.lifecycle.Lifecycle;

import com.privovik.squire.ribs.booking_flow.add_new_card.AddNewCardBuildParams;
import com.privovik.squire.ribs.booking_flow.add_new_card.feature.AddNewCardFeature;

import io.reactivex.ObservableSource;

import com.badoo.ribs.core.view.RibView;

import io.reactivex.functions.Consumer;

import app.ui.effects.ExpandableCard;

import app.customer2.FeatureEventRouter;

import com.badoo.ribs.core.Interactor;

import com.badoo.ribs.core.modality.BuildParams;

import kotlin.jvm.internal.Intrinsics;

public final class AddNewCardInteractor extends Interactor<AddCardView> {
    public static final int initialState = 0;
    /**
     * Stays null until onViewCreated runs, and handleBackPress relies on that null check.
     */
    public AddCardView rib;
    public final ObservableSource<AddCardComponent.AddCardWish> input;
    public final Consumer<? super AddCardComponent.AddCardEffect> output;
    public final AddNewCardFeature feature;
    public final FeatureEventRouter stateListener;

    public AddNewCardInteractor(BuildParams<AddNewCardBuildParams> buildParams, ObservableSource<AddCardComponent.AddCardWish> input, Consumer<? super AddCardComponent.AddCardEffect> output, AddNewCardFeature feature) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.input = input;
        this.output = output;
        this.feature = feature;
        // Listener that StartStopBindings subscribes to the input stream; it is created with this
        // interactor and the constant 6.
        this.stateListener = new FeatureEventRouter(((AddNewCardInteractor)this), 6);
    }

    @Override
    public void onAttach(Lifecycle lifecycle) {
        LifecycleExtensionsKt.createDestroy(lifecycle, new CreateDestroyBindings(this));
    }

    @Override
    public void onViewCreated(Lifecycle lifecycle, AddCardView view) {
        AddCardView cardView = (AddCardView)view;
        this.rib = cardView;
        // The view is expanded before its bindings start, and this happens on every view creation.
        cardView.expand();
        LifecycleExtensionsKt.startStop(lifecycle, new StartStopBindings(this, cardView));
    }

    @Override
    public boolean handleBackPress() {
        ExpandableCard expandableCard = this.rib;
        if(expandableCard != null) {
            expandableCard.collapse();
        }
        // Always returns true, so the back press is consumed even before a view exists, when there
        // is nothing to collapse.
        return true;
    }
}
