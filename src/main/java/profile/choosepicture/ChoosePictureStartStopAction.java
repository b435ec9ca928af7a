/*
 * Adds the two view-side connections for one ChoosePictureViewModel. Feature state, mapped by
 * ChoosePictureStateMapper, goes into the view, and the view's wishes go into the feature. The
 * action is created per view in onViewCreated, and its bindings follow that lifecycle's
 * start-to-stop span.
 */
package profile.choosepicture;

import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;

import com.badoo.binder.Binder;
import choosepicture.ChoosePictureStateMapper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.badoo.binder.ConnectionKt;

public final class ChoosePictureStartStopAction extends Lambda implements Function1 {

    public final ChoosePictureInteractor interactor;
    public final ChoosePictureViewModel viewModel;

    public ChoosePictureStartStopAction(ChoosePictureInteractor interactor, ChoosePictureViewModel viewModel) {
        super(1);
        this.interactor = interactor;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object param1) {
        // The parameter is the Binder receiver; a null one fails before anything is bound.
        Intrinsics.checkNotNullParameter(param1, "$this$startStop");

        Binder builder = (Binder) param1;
        ChoosePictureFeature feature = interactor.feature;
        ChoosePictureViewModel viewModel = this.viewModel;
        Pair pair1 = new Pair(feature, viewModel);
        builder.bind(ConnectionKt.using(pair1, ChoosePictureStateMapper.INSTANCE));

        viewModel = this.viewModel;
        feature = interactor.feature;
        Pair pair2 = new Pair(viewModel, feature);
        // No mapper is used here: the view already emits ChoosePictureFeature.Wish values, so the
        // pair connects it to the feature as it is.
        builder.bind(pair2);

        return Unit.INSTANCE;
    }
}
