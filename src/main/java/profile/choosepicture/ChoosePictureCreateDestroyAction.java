/*
 * Receives the Binder that the interactor's createDestroy hook passes in and adds two connections.
 * The feature's news goes through ChoosePictureNewsMapper to the output relay. The parent's input
 * stream goes through ChoosePictureEventSink into the feature. Both connections follow the
 * create-to-destroy span of the lifecycle given to onAttach.
 */
package profile.choosepicture;

import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;

import com.badoo.binder.Binder;
import choosepicture.ChoosePictureEventSink;
import choosepicture.ChoosePictureNewsMapper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.functions.Consumer;
import com.badoo.binder.ConnectionKt;
import io.reactivex.ObservableSource;

public final class ChoosePictureCreateDestroyAction extends Lambda implements Function1 {

    public final ChoosePictureInteractor interactor;

    public ChoosePictureCreateDestroyAction(ChoosePictureInteractor interactor) {
        super(1);
        this.interactor = interactor;
    }

    @Override
    public final Object invoke(Object param1) {
        // The parameter is the Binder receiver; a null one fails before any connection is bound.
        Intrinsics.checkNotNullParameter(param1, "$this$createDestroy");

        Binder builder = (Binder) param1;
        ObservableSource stream = interactor.feature.news;
        Consumer output = interactor.outputRelay;
        Pair pair1 = new Pair(stream, output);
        builder.bind(ConnectionKt.using(pair1, ChoosePictureNewsMapper.INSTANCE));

        ObservableSource input = interactor.inputStream;
        ChoosePictureFeature feature = interactor.feature;
        Pair pair2 = new Pair(input, feature);
        builder.bind(ConnectionKt.using(pair2, ChoosePictureEventSink.INSTANCE));

        return Unit.INSTANCE;
    }

}
