package editphone;

import androidx.activity.n_2;
import androidx.lifecycle.e0_2;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;

import io.reactivex.ObservableSource;

import kotlin.jvm.internal.Intrinsics;

public final class EditPhoneInteractor extends u9.d_2<EditPhoneContract2> {
    public final ObservableSource<EditPhoneContract.Action> inputStream;
    public final io.reactivex.functions.Consumer<EditPhoneContract.PhoneEvent> outputRelay;
    public final EditPhoneFeature feature;

    /**
     * The null checks name the parameters input and output, not the field names.
     */
    public EditPhoneInteractor(v9.b_2 buildParams, ObservableSource<EditPhoneContract.Action> observable, io.reactivex.functions.Consumer<EditPhoneContract.PhoneEvent> output, EditPhoneFeature feature) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(observable, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        inputStream = observable;
        outputRelay = output;
        this.feature = feature;
    }

    @Override
    public final void d(e0_2 lifecycleOwner, ha.a_2 dismissible) {
        EditPhoneContract2 viewModel = (EditPhoneContract2) dismissible;
        n_2.V(lifecycleOwner, new StartStopBlock(this, viewModel));
    }

    @Override
    public final void c(e0_2 lifecycleOwner) {
        n_2.j(lifecycleOwner, new CreateDestroyBlock(this));
    }
}
