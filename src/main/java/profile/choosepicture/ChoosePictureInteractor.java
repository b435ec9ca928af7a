package profile.choosepicture;

import androidx.lifecycle.e0_2;

import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;

import builder.BuildParams;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import rib.Interactor;
import io.reactivex.ObservableSource;

/**
 * Connects the feature to the parent's input and output, and to the view.
 */
public final class ChoosePictureInteractor extends Interactor<ChoosePictureViewModel> {

    public final ObservableSource<ChoosePictureContract.Input> inputStream;
    public final Consumer<ChoosePictureContract.Event> outputRelay;

    public final ChoosePictureFeature feature;

    public ChoosePictureInteractor(BuildParams buildParams,
                                   ObservableSource<ChoosePictureContract.Input> input,
                                   Consumer<ChoosePictureContract.Event> output,
                                   ChoosePictureFeature feature) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");

        this.inputStream = input;
        this.outputRelay = output;
        this.feature = feature;
    }

    @Override
    public final void onViewCreated(e0_2 lifecycle, ChoosePictureViewModel choosePictureViewModel) {
        // Bindings are made per view, so a recreated view gets fresh connections to its new view
        // model.
        androidx.activity.n_2.V(lifecycle, new ChoosePictureStartStopAction(this, choosePictureViewModel));
    }

    @Override
    public final void onCreate(e0_2 lifecycle) {
        // Parent and news bindings are set up once on create and do not depend on any view.
        androidx.activity.n_2.j(lifecycle, new ChoosePictureCreateDestroyAction(this));
    }

}
