/*
 * Holds the parent input stream, the output consumer and the feature for one choose-picture node,
 * and hands them to two binding actions at two lifecycle points. onAttach sets up the connections
 * between the parent streams and the feature for the create-to-destroy span. onViewCreated links
 * the feature and the view only between start and stop of the view's lifecycle.
 */
package profile.choosepicture;

import androidx.lifecycle.Lifecycle;

import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;

import com.badoo.ribs.core.modality.BuildParams;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import com.badoo.ribs.core.Interactor;
import io.reactivex.ObservableSource;

public final class ChoosePictureInteractor extends Interactor<ChoosePictureViewModel> {

    /**
     * These two streams are read by ChoosePictureCreateDestroyAction: input feeds the feature, and
     * the output relay receives mapped feature news.
     */
    public final ObservableSource<ChoosePictureContract.ChoosePictureBase> inputStream;
    public final Consumer<ChoosePictureContract.ChoosePictureEvent> outputRelay;

    /**
     * Read by both binding actions, so the parent-side and the view-side connections all go to
     * this one feature.
     */
    public final ChoosePictureFeature feature;

    public ChoosePictureInteractor(BuildParams buildParams,
                                   ObservableSource<ChoosePictureContract.ChoosePictureBase> input,
                                   Consumer<ChoosePictureContract.ChoosePictureEvent> output,
                                   ChoosePictureFeature feature) {
        // The feature is passed to the base Interactor as well as stored in this class.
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
    public final void onViewCreated(Lifecycle lifecycle, ChoosePictureViewModel choosePictureViewModel) {
        // A new action is made for each created view and captures that view, so a recreated view
        // gets its own bindings.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(lifecycle, new ChoosePictureStartStopAction(this, choosePictureViewModel));
    }

    @Override
    public final void onAttach(Lifecycle lifecycle) {
        // The parent-stream bindings are set up once per attach, independent of any view.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(lifecycle, new ChoosePictureCreateDestroyAction(this));
    }

}
