/*
 * Connects the lookup view and the interactor on the start-stop lifecycle span of a Binder.
 * Feature state is mapped into the view. View events pass through one EventToFeatureMapper to both
 * the feature and analytics. The view also feeds the state observer unchanged, and the keyboard
 * screen updates reach the result handler.
 */
package valrinix.ui;

import com.badoo.binder.Binder;
import com.badoo.binder.ConnectionKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import valrinix.EventToFeatureMapper;
import valrinix.StateToViewStateMapper;

public final class StartStopBindings extends Lambda implements Function1 {
    public final AppointmentLookupInteractor interactor;
    public final VerificationCodeContract view;

    public StartStopBindings(AppointmentLookupInteractor appointmentLookupInteractor, VerificationCodeContract verificationCodeContract) {
        super(1);
        this.interactor = appointmentLookupInteractor;
        this.view = verificationCodeContract;
    }

    @Override
    public final Object invoke(Object obj) {
        Binder bindingSet = (Binder) obj;
        Intrinsics.checkNotNullParameter(bindingSet, "$this$startStop");
        Binder bindingSet2 = bindingSet;
        bindingSet2.bind(ConnectionKt.using(new Pair(this.interactor.feature, this.view), StateToViewStateMapper.instance));
        Pair pair = new Pair(this.view, this.interactor.feature);
        EventToFeatureMapper eventToFeatureMapper = EventToFeatureMapper.instance;
        bindingSet2.bind(ConnectionKt.using(pair, eventToFeatureMapper));
        // The same mapper instance serves both bindings, so analytics and the feature get view
        // events converted the same way.
        bindingSet2.bind(ConnectionKt.using(new Pair(this.view, this.interactor.analytics), eventToFeatureMapper));
        // Pairs bound without a mapper pass values straight from source to consumer.
        bindingSet2.bind(new Pair(this.view, this.interactor.stateObserver));
        bindingSet2.bind(new Pair(this.interactor.keyboardUpdates.getScreen(), this.interactor.resultHandler));
        return Unit.INSTANCE;
    }
}
