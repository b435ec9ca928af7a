/*
 * Binds the interactor's long-lived connections for the span between lifecycle create and destroy.
 * The binder passed as receiver gets three connections. Feature news goes through NewsMapper into
 * the output consumer, and the same news goes unmapped into the lifecycle handler. The input
 * source goes through InputMapper into the feature. Both news connections read one source, so each
 * news item reaches both consumers.
 */
package locations;

import com.badoo.binder.Binder;

import com.badoo.binder.Binder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import locationmapping.InputMapper;
import locationmapping.NewsMapper;

public final class LocationsCreateDestroyWiring extends Lambda implements Function1 {

    public final LocationsInteractor interactor;

    public LocationsCreateDestroyWiring(LocationsInteractor locationsInteractor) {
        super(1);
        this.interactor = locationsInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        Binder createDestroy = (Binder) obj;
        Intrinsics.checkNotNullParameter(createDestroy, "$this$createDestroy");
        final LocationsInteractor interactor = this.interactor;
        createDestroy.bind(com.badoo.binder.ConnectionKt.using(
                new Pair(interactor.feature.news, interactor.output),
                NewsMapper.INSTANCE
        ));
        createDestroy.bind(
                new Pair(
                        interactor.feature.news,
                        interactor.lifecycleHandler
                )
        );
        createDestroy.bind(com.badoo.binder.ConnectionKt.using(
                new Pair(interactor.input, interactor.feature),
                InputMapper.INSTANCE
        ));
        return Unit.INSTANCE;
    }
}
