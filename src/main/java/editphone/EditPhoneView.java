package editphone;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditPhoneView extends u9.f_2<EditPhoneContract2> implements ql.a_2 {

    public EditPhoneView(v9.b_2 buildParams, Function1<? super ViewGroup, ? extends EditPhoneContract2> viewFactory, EditPhoneInteractor interactor) {
        // Only buildParams and interactor are null-checked; viewFactory is passed straight to the
        // superclass.
        super(buildParams, viewFactory, null, interactor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
