package app.booking.calendar;

import android.view.ViewGroup;

import com.privovik.squire.ribs.booking_flow.choose_time.ChooseTimeRouter;

import vy.Function1;

import wy.Intrinsics;

public final class ChooseTimeNode extends u9.f_2<ChooseTimeScreen> {
    /**
     * buildParams, router and interactor are checked for null; the view factory is passed on
     * without a check.
     */
    public ChooseTimeNode(v9.b_2<ChooseTime.Mode> buildParams, Function1<? super ViewGroup, ? extends ChooseTimeScreen> function1, ChooseTimeRouter chooseTimeRouter, ChooseTimeInteractor chooseTimeInteractor) {
        Intrinsics.f(buildParams, "buildParams");
        Intrinsics.f(chooseTimeRouter, "router");
        Intrinsics.f(chooseTimeInteractor, "interactor");
        super(buildParams, function1, chooseTimeRouter, chooseTimeInteractor, null, 16, null);
    }
}
