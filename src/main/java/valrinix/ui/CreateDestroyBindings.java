/*
 * Wires the appointment lookup interactor on the create-destroy lifecycle span of the Binder it is
 * invoked on. Feature news flows to the interactor's output through NewsToActionMapper. The
 * interactor's input flows into the feature through NoOpEventMapper.
 */
package valrinix.ui;

import com.badoo.binder.Binder;
import com.badoo.binder.ConnectionKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import valrinix.NewsToActionMapper;
import valrinix.NoOpEventMapper;

public final class CreateDestroyBindings extends Lambda implements Function1 {
    public final AppointmentLookupInteractor interactor;

    public CreateDestroyBindings(AppointmentLookupInteractor appointmentLookupInteractor) {
        super(1);
        this.interactor = appointmentLookupInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        Binder bindingSet = (Binder) obj;
        Intrinsics.checkNotNullParameter(bindingSet, "$this$createDestroy");
        Binder bindingSet2 = bindingSet;
        // Each Pair reads as source then consumer, and the mapper converts values between the two.
        bindingSet2.bind(ConnectionKt.using(new Pair(this.interactor.feature.news, this.interactor.output), NewsToActionMapper.instance));
        bindingSet2.bind(ConnectionKt.using(new Pair(this.interactor.input, this.interactor.feature), NoOpEventMapper.instance));
        return Unit.INSTANCE;
    }
}
