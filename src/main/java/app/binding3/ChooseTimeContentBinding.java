/*
 * Binds the choose-time content's two lists from an already inflated view; bind finds both by id
 * under the FrameLayout root and passes them in.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.list.SquireRecyclerView;

/**
 * Binding of fragment_booking_choose_time: the times list and, over it, the alternatives list.
 * Callers name the times list twice: list is timesContent.
 */
public final class ChooseTimeContentBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final SquireRecyclerView timesContent;

    /**
     * Same view as timesContent, so setting an adapter through either field affects the one list.
     */
    public final SquireRecyclerView list;

    public final SquireRecyclerView alternativeTimesContent;

    public ChooseTimeContentBinding(FrameLayout rootView, SquireRecyclerView timesContent,
            SquireRecyclerView alternativeTimesContent) {
        this.rootView = rootView;
        this.timesContent = timesContent;
        this.list = timesContent;
        this.alternativeTimesContent = alternativeTimesContent;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The view must be a FrameLayout or the cast throws; the two lists are looked up under it by
     * id.
     */
    public static ChooseTimeContentBinding bind(View view) {
        return new ChooseTimeContentBinding((FrameLayout) view, view.findViewById(R.id.timesContent),
                view.findViewById(R.id.alternativeTimesContent));
    }
}
