/*
 * Holds the edit-email feature together with the external input stream and output consumer, and
 * wires them with Binder at two lifecycle spans. onAttach registers CreateDestroyBinding, which
 * joins the feature with the external streams while the node exists. onViewCreated registers
 * StartStopBinding, which joins the feature, the view and the output while the view is started.
 * Both binding classes read the feature, input and output fields straight from this object.
 */
package app.editemail;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import androidx.lifecycle.Lifecycle;
import com.badoo.ribs.core.modality.BuildParams;
import com.badoo.ribs.core.Interactor;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableSource;
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature;
import kotlin.jvm.internal.Intrinsics;

public final class EditEmailInteractor extends Interactor<EditEmailViewModel> {
    public final EditEmailFeature feature;
    public final ObservableSource<EditEmailContract.Action> input;
    public final Consumer<EditEmailContract.Event2> output;

    public EditEmailInteractor(BuildParams buildParams, ObservableSource<EditEmailContract.Action> observable, Consumer<EditEmailContract.Event2> consumer, EditEmailFeature editEmailFeature) {
        super(buildParams, editEmailFeature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(observable, "input");
        Intrinsics.checkNotNullParameter(consumer, "output");
        Intrinsics.checkNotNullParameter(editEmailFeature, "feature");
        this.input = observable;
        this.output = consumer;
        this.feature = editEmailFeature;
    }

    @Override // com.badoo.ribs.core.Interactor
    public void onViewCreated(Lifecycle lifecycle, EditEmailViewModel editEmailViewModel) {
        EditEmailViewModel editEmailViewModel2 = editEmailViewModel;
        // startStop binds on start and unbinds on stop, so view wishes and state renders flow only
        // while the view is started.
        LifecycleExtensionsKt.startStop(lifecycle, new StartStopBinding(this, editEmailViewModel2));
    }

    @Override // com.badoo.ribs.core.Interactor
    public void onAttach(Lifecycle lifecycle) {
        LifecycleExtensionsKt.createDestroy(lifecycle, new CreateDestroyBinding(this));
    }
}
